// Stand-in for the AppsFlyer SDK's logger (not served): a(block) hands the SDK's client to a logging block.
package com.appsflyer

object AFLogger {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(block: Function1<*, *>) {
        (block as (AppsFlyerLib) -> Any?).invoke(AppsFlyerLib.getInstance())
    }
}
