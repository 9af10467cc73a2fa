/*
 * Option widget kinds numbered 0 to 4. toString maps each value back to its constant's own name,
 * so the empty-string branch is never reached.
 */
package com.orange.liveboxlib.data.nativescreen.model;

public enum UserOptionType {
	Button(0),Combo(1),Radio(2),Check(3),Image(4);
	
	private int value;
	
	private UserOptionType(int value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		switch (value) {
			case 0:
				return Button.name();
			case 1:
				return Combo.name();
			case 2:
				return Radio.name();
			case 3:
				return Check.name();
			case 4:
				return Image.name();
			default:
				return "";
		}
	}
	
	
}
