/*
 * JSON model for one device-side capability entry, keyed "Id", "Operations" and "Path". The
 * Resource constructor stores the resource's getValue string as the path.
 */
package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.router.model.legacy.Resource;

import java.util.List;

public class CapabilityInfoDevice {
    @SerializedName(value = "Id")
    public String id;
    @SerializedName(value = "Operations")
    public List<OperationType> lsOperationTypes;
    @SerializedName(value = "Path")
    public String path;

    /**
     * Leaves every field null, and a default Gson omits null fields, so toString on such an
     * instance yields {}.
     */
    public CapabilityInfoDevice() {

    }

    public CapabilityInfoDevice(String id, List<OperationType> lsOperationTypes, String path) {
        this.id = id;
        this.lsOperationTypes = lsOperationTypes;
        this.path = path;
    }

    public CapabilityInfoDevice(String id, List<OperationType> lsOperationTypes, Resource path) {
        this(id, lsOperationTypes, path.getValue());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
