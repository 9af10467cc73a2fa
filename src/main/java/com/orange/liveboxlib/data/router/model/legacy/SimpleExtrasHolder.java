/*
 * Stores one ExtraInfo per class, keyed by getSimpleName(). Classes with equal simple names share
 * a slot, a second put replaces the first, and an unknown class reads as null.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtrasHolder;

import java.util.HashMap;

public class SimpleExtrasHolder implements ExtrasHolder<Class> {

    private HashMap<String, ExtraInfo> data = new HashMap<>();

    @Override
    public ExtraInfo getExtras(Class klass) {
        return data.get(klass.getSimpleName());
    }

    @Override
    public void putExtra(Class klass, ExtraInfo extras) {
        data.put(klass.getSimpleName(), extras);
    }

}
