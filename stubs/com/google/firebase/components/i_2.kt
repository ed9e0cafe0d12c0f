// Stand-in for Firebase's components (CycleDetector's Dep key under its minified name): an interface
// and whether it is a set contribution.
package com.google.firebase.components

data class i_2(val anInterface: Qualified<*>, val set: Boolean)
