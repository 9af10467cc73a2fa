/*
 * Wi-Fi bands, each with a value string used for matching and a second freq label. fromValue
 * returns the band whose value matches exactly, GHZ_24 for unmatched text, and null only for null
 * input.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public enum FreqType {

    GHZ_24("24GHz", "2.4GHz"),
    GHZ_5("5GHz", "5.0GHz"),
    GHZ_6("6GHz", "6.0GHz");

    public String value;
    public String freq;

    FreqType(String value, String freq) {
        this.value = value;
        this.freq = freq;
    }

    public static FreqType fromValue(String value) {
        if (value != null) {
            for (FreqType freqtype : FreqType.values()) {
                if (freqtype.value.equals(value)) return freqtype;
            }
            return GHZ_24;
        }
        return null;
    }

}
