// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the kind of a chat action.
package com.dordavel.channel.plugin.android.enumerate

enum class ActionType { SUBMIT, CLOSE }
