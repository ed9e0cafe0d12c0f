// Stand-in for the Intercom chat SDK's entry class (io.intercom.android.sdk.Intercom), which Maven
// Central doesn't serve. It keeps the keys it was started with; nothing is shown or sent.
package io.intercom.android.sdk

import android.app.Application

class Intercom private constructor(val apiKey: String, val appId: String) {
    /** A task the SDK posted for the client, which a runs. */
    @JvmField var postedTask: Runnable? = null

    companion object {
        @JvmStatic
        fun a(intercom: Intercom) = intercom.postedTask?.run()

        /** The client of the last [initialize], or null before it. */
        @Volatile
        var instance: Intercom? = null
            private set

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            instance = Intercom(apiKey, appId)
        }
    }
}
