/*
 * Describes one screen element as Gson reads it from JSON: its type, text, alignment, size,
 * colour, image, URL, dimensions, option kind with options, a code and an input type. Only five
 * fields go through the constructor; the rest are filled through the public fields, and the
 * getters expose them as they are.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class ScreenElement {
	@SerializedName("ElementType")
	public ElementType mElementType;
	
	@SerializedName("Text")
	public String mText;
	
	@SerializedName("Align")
	public AlignType mAlign;
	
	@SerializedName("Size")
	public SizeType mSize;
	
	@SerializedName("Color")
	public String mColor;
	
	@SerializedName("Img")
	public String mImg;

	@SerializedName("Url")
	public String mUrl;

	/**
	 * Height and Width are plain ints, so JSON that lacks them leaves them at 0 rather than null.
	 */
	@SerializedName("Height")
	public int height;

	@SerializedName("Width")
	public int width;

	@SerializedName("OptionType")
	public UserOptionType mUserOptionType;

	@SerializedName("Options")
	public OptionsHelp options;
	
	@SerializedName("Code")
	public String mElementCode;

	@SerializedName("InputType")
	public InputTextType mInputType;

	/**
	 * Sets only type, text, image, option type and options. Align, size, colour, URL, code and
	 * input type stay null, and height and width stay 0, until they are assigned.
	 */
	public ScreenElement(ElementType elementType, String text, String img, UserOptionType optionType, OptionsHelp options) {
		this.mElementType = elementType;
		this.mText = text;
		this.mImg = img;
		this.mUserOptionType = optionType;
		this.options = options;
	}

	public ElementType getmElementType() {
		return mElementType;
	}

	public String getText() {
		return mText;
	}

	public AlignType getAlign() {
		return mAlign;
	}

	public SizeType getSize() {
		return mSize;
	}

	public String getColor() {
		return mColor;
	}

	public String getImg() {
		return mImg;
	}

	public String getUrl() {
		return mUrl;
	}

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

	public InputTextType getInputType() {
		return mInputType;
	}

	public String getCode() {
		return mElementCode;
	}

	public UserOptionType getUserOptionType() {
		return mUserOptionType;
	}

	public OptionsHelp getOptions() { return options; }

    public void setmElementType(ElementType mElementType) {
        this.mElementType = mElementType;
    }
}
