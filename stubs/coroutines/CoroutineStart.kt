// Adapter: kotlinx.coroutines' CoroutineStart under the package the code imports it from.
package coroutines

typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
