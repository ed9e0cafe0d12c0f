// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the booted user.
package com.dordavel.channel.plugin.android.open.model

class User(val id: String? = null, val memberId: String? = null)
