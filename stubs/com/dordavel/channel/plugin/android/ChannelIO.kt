// Stand-in for the ChannelIO chat SDK's entry class, under the package name the app uses; the SDK
// isn't served on Maven Central. It keeps the boot config and button state; nothing is shown or sent.
package com.dordavel.channel.plugin.android

import android.app.Application
import com.dordavel.channel.plugin.android.open.config.BootConfig

object ChannelIO {
    @Volatile var application: Application? = null
        private set
    @Volatile var bootConfig: BootConfig? = null
        private set
    @Volatile var isChannelButtonShown: Boolean = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun boot(bootConfig: BootConfig) {
        this.bootConfig = bootConfig
    }

    /** Like the SDK, the button shows only once booted. */
    @JvmStatic
    fun showChannelButton() {
        if (bootConfig != null) isChannelButtonShown = true
    }
}
