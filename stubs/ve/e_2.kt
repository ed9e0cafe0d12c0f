// Adapter: kotlinx.coroutines' Flow under a second minified name.
package ve

typealias e_2 = kotlinx.coroutines.flow.Flow<*>
