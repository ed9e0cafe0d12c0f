/*
 * Holds one value a, either a Gson TypeAdapter (given directly or fetched from Gson for a class)
 * or a ThreadSwitcher; the companion keeps a volatile nullable d_2 slot and an InstanceFactory.
 */
package com.auth0.android.request.internal

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import factories.InstanceFactory
import threading.ThreadSwitcher

class d_2 {
    @JvmField
    val a: Any

    constructor(a: TypeAdapter<*>) {
        this.a = a
    }

    constructor(tClass: Class<*>, gson: Gson) : this(gson.getAdapter(TypeToken.get(tClass)))

    constructor(defaultThreadSwitcher: ThreadSwitcher) {
        a = defaultThreadSwitcher
    }

    companion object {
        @Volatile
        @JvmField
        var c: d_2? = null

        @JvmField
        val b = InstanceFactory(18)
    }
}
