/*
 * Address result that Gson maps to the keys formattedAddress, address and coordinates. The display
 * string can be rebuilt from address parts, and coordinates are set separately from two doubles.
 */
package com.albetix.plugin.geolocation.models;

import com.google.gson.annotations.SerializedName;

public class AddressModel {
    // FormattedAddress
    @SerializedName("formattedAddress")
    public String formattedAddress;

    // Address components
    @SerializedName("address")
    public AddressComponents addressComponents;

    // Coordinates
    @SerializedName("coordinates")
    public CoordinatesModel coordinates;

    public AddressModel(String formattedAddress, AddressComponents addressComponents) {
        this.formattedAddress = formattedAddress;
        this.addressComponents = addressComponents;
    }

    /**
     * Rebuilds formattedAddress only when the argument is non-null and its street, locality, area
     * and country are all non-empty; otherwise the old value stays, and the argument is never
     * stored. Example: Gran Vía, 1, 28013, Distrito Centro, Madrid, Spain gives "Gran Vía, 1,
     * 28013 Distrito Centro, Madrid, Spain", while an empty street number leaves ", , " in the
     * text.
     */
    public void setFormattedAddres(AddressComponents addressComponents) {
        if((addressComponents != null)
                && (!"".equals(addressComponents.streetAddress))
                && (!"".equals(addressComponents.locality))
                && (!"".equals(addressComponents.administrativeArea))
                && (!"".equals(addressComponents.country))) {
            this.formattedAddress = addressComponents.streetAddress + ", "
                    + addressComponents.streetNumber + ", "
                    + addressComponents.postalCode + " "
                    + addressComponents.locality + ", "
                    + addressComponents.administrativeArea + ", "
                    + addressComponents.country;
        }

    }

    public AddressModel() {
        this.formattedAddress = "";
        this.addressComponents = new AddressComponents();
        this.coordinates = null;
    }

    public void setCoordinates(double latitude, double longitude) {
        this.coordinates = new CoordinatesModel(latitude, longitude);
    }

}
