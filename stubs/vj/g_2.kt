// Adapter: kotlinx.serialization's SerialDescriptor under its minified name.
package vj

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
