// Adapter: kotlinx.coroutines' CoroutineScope under its minified name (the receiver of F_2.A's launch
// and of the app's suspend lambdas).
package hj

typealias D_2 = kotlinx.coroutines.CoroutineScope
