// Stand-in for Firebase's component registrar (Firebase isn't served on Maven Central): a library's
// list of components, and the processor that a registrar's components are read through.
package com.google.firebase.components

interface ComponentRegistrar {
    fun getComponents(): List<Component<*>>
}

fun interface ComponentRegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>>
}
