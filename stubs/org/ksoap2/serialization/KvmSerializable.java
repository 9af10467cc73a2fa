// Stands in for ksoap2-android's org.ksoap2.serialization.KvmSerializable (ksoap2-android is served by
// no registry): an object written as one child element per indexed property.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /**
     * Fills info with the name, namespace and type of the property at index.
     */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
