// kotlinx.coroutines' CoroutineScope under its minified name.
package y2

typealias a_2 = kotlinx.coroutines.CoroutineScope
