/*
 * Store with one observable profile state that starts from an empty map; callers reach the shared
 * instance through get(), which the base Store looks up by class.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.model.UserChatProfileData
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

class UserChatProfileDataStore : Store() {

    val userChatProfile = State(UserChatProfileData(emptyMap()))

    companion object {
        @JvmStatic
        fun get(): UserChatProfileDataStore {
            return getInstance(UserChatProfileDataStore::class.java) as UserChatProfileDataStore
        }
    }

    /**
     * Left empty, so a reset keeps the current profile value.
     */
    override fun reset() {
    }

}
