/*
 * Stand-in for Google Play services' GooglePlayServicesRepairableException (Play services present but
 * in need of an update). The stand-ins never need a repair, so nothing throws it; the code catches it.
 */
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
