// Stand-in for Firebase's components (CycleDetector's ComponentNode under its minified name): a is
// the component, b the nodes it depends on, c the nodes that depend on it.
package com.google.firebase.components

class h_2(@JvmField val a: Component<*>) {
    @JvmField val b: MutableSet<h_2> = HashSet()
    @JvmField val c: MutableSet<h_2> = HashSet()
}
