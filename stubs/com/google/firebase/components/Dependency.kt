// Stand-in for Firebase's components (com.google.firebase.components.Dependency: what a component
// needs: one interface or the set of its providers, injected directly, as a Provider or deferred).
package com.google.firebase.components

class Dependency(private val anInterface: Qualified<*>, val isSet: Boolean, val isDirectInjection: Boolean) {
    fun getInterface(): Qualified<*> = anInterface
}
