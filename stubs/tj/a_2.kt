// Adapter: kotlinx.serialization's KSerializer under its minified name.
package tj

typealias a_2 = kotlinx.serialization.KSerializer<*>
