// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the boot step that goes on once the plugin package is known: it boots the stand-in with the
// config and keeps the package; nothing is sent.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.open.config.BootConfig

object Api {
    @Volatile var bootedPackage: PackageRepo? = null
        private set

    @JvmStatic
    fun bootWithPackage(config: BootConfig, packageRepo: PackageRepo): PackageRepo {
        ChannelIO.boot(config)
        bootedPackage = packageRepo
        return packageRepo
    }
}
