/*
 * Contract for objects that render themselves to a String.
 */
package com.orange.liveboxlib.data.router.model.legacy.interfaces;

public interface Saveable {

    String serialize();
}
