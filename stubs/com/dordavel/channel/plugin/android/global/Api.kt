// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the boot step that goes on once the plugin package is known: it boots the stand-in with the
// config and keeps the package; nothing is sent. m and b keep the ids of fetched user chats, k pairs
// the channel's operating state with its operators.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.open.config.BootConfig
import io.channel.plugin.android.model.response.ChannelOperationsResponse
import io.channel.plugin.android.model.response.OperatorsResponse
import java.util.Collections

object Api {
    @Volatile var bootedPackage: PackageRepo? = null
        private set

    @JvmStatic
    fun bootWithPackage(config: BootConfig, packageRepo: PackageRepo): PackageRepo {
        ChannelIO.boot(config)
        bootedPackage = packageRepo
        return packageRepo
    }

    /** The ids of the user chats fetched so far. */
    val userChatIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** A fetched user chat: its id is kept. */
    @JvmStatic
    fun m(repo: UserChatRepo): UserChatRepo {
        repo.userChatId?.let { userChatIds.add(it) }
        return repo
    }

    /** The user's fetched chats: each one's id is kept. */
    @JvmStatic
    fun b(repos: UserChatsRepo): UserChatsRepo {
        repos.userChats.forEach { m(it) }
        return repos
    }

    /** The channel's operating state together with its operators, as one answer. */
    @JvmStatic
    fun k(
        operations: ChannelOperationsResponse,
        operators: OperatorsResponse,
    ): Pair<ChannelOperationsResponse, OperatorsResponse> =
        Pair(operations, operators)
}
