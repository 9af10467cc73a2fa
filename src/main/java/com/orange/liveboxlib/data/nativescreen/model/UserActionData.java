/*
 * Carries a user action as read from JSON: text, image, URL, option kind and options, an Elements
 * list, and a context header and body.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class UserActionData {
	@SerializedName("Text")
	public String mText;
	
	@SerializedName("Img")
	public String mImg;
	
	@SerializedName("Url")
	public String mUrl;
	
	@SerializedName("OptionType")
	public UserOptionType mUserOptionType;
	
	@SerializedName("Options")
	public Options options;

    @SerializedName("Elements")
    public Elements elementList;

	@SerializedName("ContextHeader")
	public String contextHeader;

	@SerializedName("ContextBody")
	public String contextBody;
	
	public UserActionData() {};
	
	public UserActionData(String text, String img, String url, UserOptionType userOptionType, Options options) {
		this.mText = text;
		this.mImg = img;
		this.mUrl = url;
		this.mUserOptionType = userOptionType;
		this.options = options;
	}

	public boolean hasMultipleElements () {
        // Returns true when there is one element or more, so a size of 1 gives true. It
        // dereferences elementList directly, so elementList must be set first.
        return elementList.getElements().size() > 0;
    }
}
