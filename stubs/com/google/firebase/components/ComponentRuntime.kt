// Stand-in for Firebase's component runtime (Firebase isn't served here), under minified names: l is a set
// dependency's lazy set of providers, k_2 an optional dependency's provider, set once its component is known; b
// and d are the runtime's deferred steps that hand a provider to each.
package com.google.firebase.components

import com.google.firebase.inject.Provider

object ComponentRuntime {
    @JvmStatic
    fun b(set: l, provider: Provider<*>) = set.add(provider)

    @JvmStatic
    fun d(optional: k_2, provider: Provider<*>) = optional.set(provider)
}

class l : Provider<Set<Any?>> {
    private val providers = LinkedHashSet<Provider<*>>()

    @Synchronized
    fun add(provider: Provider<*>) {
        providers += provider
    }

    @Synchronized
    override fun get(): Set<Any?> = providers.mapTo(LinkedHashSet()) { it.get() }
}

class k_2 : Provider<Any?> {
    @Volatile
    private var delegate: Provider<*>? = null

    fun set(provider: Provider<*>) {
        delegate = provider
    }

    override fun get(): Any? = delegate?.get()
}
