// Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib (com.appsflyer), which Maven Central
// doesn't serve. Nothing is sent: it keeps its settings, the consent given and the events logged.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    @Volatile var devKey: String? = null
        private set
    @Volatile var isTcfDataCollectionEnabled: Boolean = false
        private set
    @Volatile var isDebugLog: Boolean = false
        private set
    @Volatile var consentData: AppsFlyerConsent? = null
        private set
    @Volatile var isStarted: Boolean = false
        private set

    /** The events logged, oldest first, each as its name and values. */
    val loggedEvents: MutableList<Pair<String, Map<String, Any>>> =
        java.util.Collections.synchronizedList(mutableListOf())

    fun init(key: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        return this
    }

    fun enableTCFDataCollection(enabled: Boolean) {
        isTcfDataCollectionEnabled = enabled
    }

    fun setDebugLog(enabled: Boolean) {
        isDebugLog = enabled
    }

    fun setConsentData(consent: AppsFlyerConsent) {
        consentData = consent
    }

    fun start(context: Context) {
        isStarted = true
    }

    @Suppress("UNCHECKED_CAST")
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        loggedEvents.add(eventName to HashMap(eventValues.orEmpty()) as Map<String, Any>)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
