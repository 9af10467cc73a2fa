/*
 * Gson fills this router identity record from the annotated JSON keys: manufacturer, model, serial
 * number, versions, reboot counters and flags, and the API version. The API version arrives as
 * dotted text, and getApiVersionAsLong turns it into a number by deleting the dots, falling back
 * to 224 when parsing fails. resetApiVersion restores the matching 2.2.4 text. It declares itself
 * a read-only capability and serializes through the shared Gson instance.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class GeneralInfoEntity implements ICapInfoRouter, Saveable {
    /**
     * This is in the same dot-free numeric form that getApiVersionAsLong returns, so 227
     * corresponds to 2.2.7.
     */
    public static final long CONTROL_API_VERSION = 227;

    private static final long DEFAULT_API_VERSION = 224;
    private static final String DEFAULT_API_VERSION_STRING = "2.2.4";

    @SerializedName("Manufacturer")
    public String manufacturer = "";

    @SerializedName("ProductClass")
    public String productClass = "";

    @SerializedName("ModelName")
    public String modelName = "";

    @SerializedName("SerialNumber")
    public String serialNumber = "";

    @SerializedName("HardwareVersion")
    public String hardwareVersion = "";

    @SerializedName("SoftwareVersion")
    public String softwareVersion = "";

    @SerializedName("NumberOfReboots")
    public int numberOfReboots;

    @SerializedName("ResetOccurred")
    public boolean resestOccurred;

    @SerializedName("RestoreOccurred")
    public boolean restoredOccurred;

    @SerializedName("UpgradeOccurred")
    public boolean upgradedOccurred;

    /**
     * This default stays when the JSON omits ApiVersion, because Gson builds the object through
     * its no-argument constructor.
     */
    @SerializedName("ApiVersion")
    public String apiVersion = DEFAULT_API_VERSION_STRING;

    @SerializedName("RouterName")
    public String routerName = null;

    @SerializedName("RouterImage")
    public String routerImage = null;

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public long getApiVersionAsLong() {
        try {
            // Dots are removed, not treated as separators. So 2.2.7 becomes 227, but 2.10.1
            // becomes 2101, and multi-digit parts shift the scale. A null apiVersion throws, and
            // the catch handles it like a parse failure.
            return Long.parseLong(apiVersion.replace(".", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is reached only when parsing failed, e.g. for a null value or for text such as
        // 2.2.4b.
        return DEFAULT_API_VERSION;
    }

    public void resetApiVersion() {
        apiVersion = DEFAULT_API_VERSION_STRING;
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // This uses a fixed key string, while toCapabilityChat uses getSimpleName; the two match
        // only while the class keeps its name.
        return new CapabilityInfoRouter("GeneralInfoEntity", OperationType.R_MODE, Resource.GENERAL_INFO_ROUTER);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, ChatCommand.GENERAL_ROUTER);
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }
}
