/*
 * Lets an object populate itself from an ExtraInfo of matching types.
 */
package com.orange.liveboxlib.data.router.model.legacy.interfaces;

public interface ExtraFiller<K, V> {
    void fillFrom(ExtraInfo<K, V> extra);
}
