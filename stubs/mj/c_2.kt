// Adapter: kotlinx.coroutines' CoroutineScope under its minified name.
package mj

typealias c_2 = kotlinx.coroutines.CoroutineScope
