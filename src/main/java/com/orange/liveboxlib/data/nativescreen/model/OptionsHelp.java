/*
 * Same structure as Options, but Gson reads the list under UserOptionElement. The list constructor
 * keeps the caller's list rather than a copy, so items added later appear in it.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class OptionsHelp {

    @SerializedName("UserOptionElement")
    private List<UserOptionDef> mListUserOptionDefs;

    public OptionsHelp() {
        mListUserOptionDefs = new LinkedList<>();
    }

    public OptionsHelp(final UserOptionDef userOptionDef) {
        mListUserOptionDefs = new LinkedList<>();
        mListUserOptionDefs.add(userOptionDef);
    }

    public OptionsHelp(List<UserOptionDef> mListUserOptionDefs) {
        List<UserOptionDef> mListUserOptionDefs1 = new LinkedList<>();
        this.mListUserOptionDefs = mListUserOptionDefs;
    }

    public List<UserOptionDef> getmListUserOptionDefs() {
        return mListUserOptionDefs;
    }

    public void setmListUserOptionDefs(final List<UserOptionDef> mListUserOptionDefs) {
        this.mListUserOptionDefs = mListUserOptionDefs;
    }

    public void setmListUserOptionDefs(final UserOptionDef userOptionDef) {
        // A null list, from the setter or the list constructor, is replaced by a new LinkedList
        // before the item is added.
        if (mListUserOptionDefs == null) mListUserOptionDefs = new LinkedList<>();
        mListUserOptionDefs.add(userOptionDef);
    }
}
