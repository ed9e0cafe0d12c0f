// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the plugin package that a boot fetches (its version).
package com.dordavel.channel.plugin.android.model.repo

class PackageRepo(val version: String? = null)
