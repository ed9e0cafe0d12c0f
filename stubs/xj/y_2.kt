// Adapter: kotlinx.serialization's ObjectSerializer (the serializer of an object, e.g. Unit) under its
// minified name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package xj

typealias y_2 = kotlinx.serialization.internal.ObjectSerializer<*>
