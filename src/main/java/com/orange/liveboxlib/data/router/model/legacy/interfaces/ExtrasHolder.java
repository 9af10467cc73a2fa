/*
 * Stores and retrieves raw ExtraInfo objects under a key of type K.
 */
package com.orange.liveboxlib.data.router.model.legacy.interfaces;

public interface ExtrasHolder<K> {
    void putExtra(K key, ExtraInfo extra);

    ExtraInfo getExtras(K key);
}
