// Stand-in for the ChannelIO chat SDK's map state callback (not served on Maven Central), under the package
// name the app uses: the key under which a map state keeps a value.
package com.dordavel.channel.plugin.android.store.callback

interface MapStateCallback<K, V> {
    fun getKey(value: V): K
}
