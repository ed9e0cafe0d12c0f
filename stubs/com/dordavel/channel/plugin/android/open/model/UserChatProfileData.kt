// Stand-in for the ChannelIO chat SDK's UserChatProfileData (a chat's profile fields by key), under
// the package name the app uses; the SDK isn't served on Maven Central.
package com.dordavel.channel.plugin.android.open.model

data class UserChatProfileData(val profile: Map<String, Any?>)
