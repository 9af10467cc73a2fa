// Stands in for ksoap2-android's org.ksoap2.serialization.AttributeContainer (ksoap2-android is served
// by no registry): the base type of SOAP objects and primitives; the code uses the type alone.
package org.ksoap2.serialization;

public class AttributeContainer {
}
