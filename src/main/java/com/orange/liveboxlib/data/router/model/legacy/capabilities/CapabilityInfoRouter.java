/*
 * JSON model for one router or chat capability entry, keyed "Id", "Ops" and "Uri"; the last two
 * keys differ from the device-side names. The ChatCommand and Resource overloads reduce their path
 * to its getValue string and delegate to the String constructor, so the serialized form does not
 * record which kind of path was given.
 */
package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.ChatCommand;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.router.model.legacy.Resource;

import java.util.List;

public class CapabilityInfoRouter {
    @SerializedName(value = "Id")
    public String id;
    @SerializedName(value = "Ops")
    public List<OperationType> lsOperationTypes;
    @SerializedName(value = "Uri")
    public String path;

    public CapabilityInfoRouter() {

    }

    public CapabilityInfoRouter(String id, List<OperationType> lsOperationTypes, String path) {
        this.id = id;
        this.lsOperationTypes = lsOperationTypes;
        this.path = path;
    }

    public CapabilityInfoRouter(String id, List<OperationType> lsOperationTypes, ChatCommand path) {
        this(id, lsOperationTypes, path.getValue());
    }

    public CapabilityInfoRouter(String id, List<OperationType> lsOperationTypes, Resource path) {
        this(id, lsOperationTypes, path.getValue());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
