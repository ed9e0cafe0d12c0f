// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the result of a boot.
package com.dordavel.channel.plugin.android.open.enumerate

enum class BootStatus { SUCCESS, NOT_INITIALIZED, NETWORK_TIMEOUT, NOT_AVAILABLE_VERSION, SERVICE_UNDER_CONSTRUCTION, REQUIRE_PAYMENT, ACCESS_DENIED, UNKNOWN_ERROR }
