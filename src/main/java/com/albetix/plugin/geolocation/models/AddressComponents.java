/*
 * Holds the parts of a postal address as strings that neither constructor leaves null, so callers
 * such as AddressModel.setFormattedAddres can compare parts with the empty string without null
 * checks.
 */
package com.albetix.plugin.geolocation.models;

public class AddressComponents {
    // Administrative area (Madrid)
    public String administrativeArea;
    // Country
    public String country;
    // locality (Distrito Centro)
    public String locality;
    // Postal code (28013)
    public String postalCode;
    // Street
    public String streetAddress;
    // Street number
    public String streetNumber;

    /**
     * Each null argument becomes an empty string; non-null values, blanks included, are stored as
     * given.
     */
    public AddressComponents(String administrativeArea, String country, String locality,
                             String postalCode, String streetAddress, String streetNumber) {
        this.administrativeArea = administrativeArea != null ? administrativeArea : "";
        this.country = country != null ? country : "";
        this.locality = locality != null ? locality : "";
        this.postalCode = postalCode != null ? postalCode : "";
        this.streetAddress = streetAddress != null ? streetAddress : "";
        this.streetNumber = streetNumber != null ? streetNumber : "";
    }

    public AddressComponents() {
        this.administrativeArea = "";
        this.country = "";
        this.locality = "";
        this.postalCode = "";
        this.streetAddress = "";
        this.streetNumber = "";
    }

}
