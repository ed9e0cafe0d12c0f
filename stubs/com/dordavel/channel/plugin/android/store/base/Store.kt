// Stand-in for the ChannelIO chat SDK's Store base class, under the package name the app uses; the
// SDK isn't served on Maven Central. One instance per store class, made on first use.
package com.dordavel.channel.plugin.android.store.base

import java.util.concurrent.ConcurrentHashMap

abstract class Store {
    abstract fun reset()

    companion object {
        private val instances = ConcurrentHashMap<Class<*>, Store>()

        /** The one instance of [type], made with its no-argument constructor on first use. */
        @JvmStatic
        fun getInstance(type: Class<out Store>): Store =
            instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
    }
}
