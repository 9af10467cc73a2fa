/*
 * Size levels that Gson reads from the JSON strings Small, Medium and Big.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public enum SizeType {
	@SerializedName("Small")
	SMALL,
	@SerializedName("Medium")
	MEDIUM,
	@SerializedName("Big")
	BIG
}
