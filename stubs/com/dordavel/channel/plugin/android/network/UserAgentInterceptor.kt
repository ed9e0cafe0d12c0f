// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a is the user agent its requests carry: the app's package and the Android release.
package com.dordavel.channel.plugin.android.network

import android.content.Context
import android.os.Build

object UserAgentInterceptor {
    @JvmStatic
    fun a(context: Context): String = "${context.packageName} (Android ${Build.VERSION.RELEASE})"
}
