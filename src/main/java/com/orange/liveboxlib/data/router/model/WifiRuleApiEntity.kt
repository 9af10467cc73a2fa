/*
 * Holds one Wi-Fi rule read by Gson from the keys Id, Start, End, Enabled and Days, and flattens
 * it into string request parameters that leave out the id.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class WifiRuleApiEntity(
        @SerializedName("Id")
        var id: String = "",
        @SerializedName("Start")
        var start: String = "",
        @SerializedName("End")
        var end: String = "",
        @SerializedName("Enabled")
        var enabled: Boolean = false,
        @SerializedName("Days")
        var days: List<String> = listOf()
) {
    fun toRequestParams(): MutableMap<String, String> {
        val requestParams: MutableMap<String, String> = HashMap()
        requestParams.put("Start", start)
        requestParams.put("End", end)
        requestParams.put("Enabled", enabled.toString())
        // Days becomes Kotlin's list text, so listOf("Mon", "Tue") gives "[Mon, Tue]".
        requestParams.put("Days", days.toString())
        return requestParams
    }
}
