/*
 * Holds one proxied request mapped by Gson from the keys Operation, Resource and requestData;
 * requestData defaults to an empty string.
 */
package com.orange.liveboxlib.data.nativescreen.model

import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.OperationType

class DataRequest(
    @SerializedName("Operation") var operationType: OperationType? = null,
    @SerializedName("Resource") var resource: String? = null,
    @SerializedName("requestData") var requestData: String = ""
)
