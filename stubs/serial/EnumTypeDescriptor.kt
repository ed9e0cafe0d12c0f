// Adapter: kotlinx.serialization's descriptor of an enum class (kotlinx.serialization.internal.EnumDescriptor,
// internal to the library) under the name app/core/event/TrackEventMessageLog.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package serial

typealias EnumTypeDescriptor = kotlinx.serialization.internal.EnumDescriptor
