// Adapter: kotlinx.coroutines.flow's Flow under its minified name.
package kj

typealias j_2 = kotlinx.coroutines.flow.Flow<Any?>
