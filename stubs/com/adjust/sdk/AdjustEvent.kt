// Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk), which Maven Central doesn't serve.
package com.adjust.sdk

class AdjustEvent(val eventToken: String?) {
    val partnerParameters: MutableMap<String, String> = LinkedHashMap()

    /** Like the SDK, ignores a parameter whose key or value is null or empty. */
    fun addPartnerParameter(key: String?, value: String?) {
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) partnerParameters[key] = value
    }
}
