// Adapter: kotlinx.serialization's SerialDescriptorImpl (what buildSerialDescriptor builds) under its
// minified name; k is its type parameters' descriptors (private, read by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package vj

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl

typealias h_2 = SerialDescriptorImpl

private val typeParametersField = SerialDescriptorImpl::class.java.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }

/** typeParametersDescriptors */
@Suppress("UNCHECKED_CAST")
val h_2.k: Array<SerialDescriptor> get() = typeParametersField.get(this) as Array<SerialDescriptor>
