// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the answer for one user chat (its id), and for the user's chats.
package com.dordavel.channel.plugin.android.model.repo

class UserChatRepo(val userChatId: String? = null)

class UserChatsRepo(val userChats: List<UserChatRepo> = emptyList())
