// Stand-in for Firebase's components (com.google.firebase.components.Component: the interfaces a
// component provides, its dependencies, and whether it provides a value or a set contribution).
package com.google.firebase.components

class Component<T>(
    val providedInterfaces: Set<Qualified<in T>>,
    val dependencies: Set<Dependency>,
    val isValue: Boolean,
) {
    override fun toString(): String = "Component<$providedInterfaces>{value=$isValue, deps=$dependencies}"
}
