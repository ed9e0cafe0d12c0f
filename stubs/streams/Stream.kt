// Adapter: kotlinx.coroutines.flow.Flow under the name that the screen code uses.
package streams

typealias Stream = kotlinx.coroutines.flow.Flow<*>
