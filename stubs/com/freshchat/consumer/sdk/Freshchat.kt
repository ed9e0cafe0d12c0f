// Stand-in for the Freshchat SDK's entry class (com.freshchat.consumer.sdk.Freshchat), which Maven
// Central doesn't serve. It keeps the config it was started with; no chat is opened.
package com.freshchat.consumer.sdk

import android.content.Context

class Freshchat private constructor() {
    @Volatile
    var config: FreshchatConfig? = null
        private set

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance
    }
}
