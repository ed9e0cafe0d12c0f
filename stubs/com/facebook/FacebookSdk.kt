// Stand-in for the Facebook SDK's entry class (com.facebook.FacebookSdk), which the build can't have:
// it keeps the application context it was initialised with (by FacebookInitProvider at start-up, as the
// SDK's own provider does); nothing is sent.
package com.facebook

import android.content.Context

object FacebookSdk {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context =
        applicationContext ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}
