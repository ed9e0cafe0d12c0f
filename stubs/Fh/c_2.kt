// Kotlin's Continuation under its minified name.
package Fh

typealias c_2 = kotlin.coroutines.Continuation<Any?>
