// Adapters: the library members that app/core/event/TrackEventMessageLog.kt reads in forms the libraries don't
// have: kotlin-reflect's KTypeImpl.computeJavaType (private, read by reflection), kotlinx.serialization's
// EnumDescriptor element names (its private names, handed on through getElementName) and a lazy value of any
// type, one short member each.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package app.core.event

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KTypeImpl
import serial.EnumTypeDescriptor

typealias LazyValue = Lazy<*>

/** The type's lazily computed Java type, or null when it has none. */
val KTypeImpl.computeJavaType: (() -> Type)?
    get() = KTypeImpl::class.java.getDeclaredField("computeJavaType").apply { isAccessible = true }.get(this) as (() -> Type)?

val EnumTypeDescriptor.elementNames: List<String> get() = List(elementsCount) { getElementName(it) }
