// Stand-in for the Facebook SDK's FacebookSdk.getApplicationContext(): the context given at
// initialisation; reading it before initialisation fails as the SDK's does.
package graph

import android.content.Context

object SdkContext {
    private var context: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun appContext(): Context = context ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}
