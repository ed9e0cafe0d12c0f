// Stand-in for Firebase's components (com.google.firebase.components.Qualified: an interface type,
// optionally qualified by an annotation); Firebase's component runtime isn't served here.
package com.google.firebase.components

data class Qualified<T>(val qualifier: Class<*>?, val type: Class<T>) {
    override fun toString(): String = if (qualifier == null) type.name else "@${qualifier.name} ${type.name}"
}
