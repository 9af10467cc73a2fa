/*
 * Holds the user option definitions that Gson reads under UserOptionDef. The no-argument and
 * single-item constructors start a fresh LinkedList, while the list constructor stores the
 * caller's list itself, so later additions change that list.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class Options {


    @SerializedName("UserOptionDef")
    private List<UserOptionDef> mListUserOptionDefs;

    public Options() {
        mListUserOptionDefs = new LinkedList<>();
    }

    public Options(final UserOptionDef userOptionDef) {
        mListUserOptionDefs = new LinkedList<>();
        mListUserOptionDefs.add(userOptionDef);
    }

    public Options(List<UserOptionDef> mListUserOptionDefs) {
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
        // Creates the list when a null was set or passed in, so the item always has a list to go
        // into.
        if (mListUserOptionDefs == null) mListUserOptionDefs = new LinkedList<>();
        mListUserOptionDefs.add(userOptionDef);
    }
}
