// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the chat's language.
package com.dordavel.channel.plugin.android.open.option

enum class Language { ENGLISH, KOREAN, JAPANESE }
