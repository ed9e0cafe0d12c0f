// Adapter: androidx.collection's MutableObjectIntMap (an object to int map, as Compose's snapshot observer keeps a
// scope's reads with their tokens) under its minified name.
package androidx.collection

typealias x_2 = MutableObjectIntMap<Any>
