// Adapter: kotlinx.serialization's DeserializationStrategy under the short name the code uses.
package serialization

typealias DeserializationStrategy = kotlinx.serialization.DeserializationStrategy<Any?>
