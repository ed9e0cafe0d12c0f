// Adapter: kotlinx.serialization's ContextDescriptor (a descriptor that also names the class it was
// built for; private to the library) under its minified name, built through the library's withContext.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package vj

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

/** ContextDescriptor(original, kClass) */
fun b_2(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor = original.withContext(kClass)
