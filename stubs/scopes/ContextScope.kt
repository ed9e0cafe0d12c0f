// Adapter: kotlinx.coroutines' CoroutineScope under the name the merged lambdas use.
package scopes

typealias ContextScope = kotlinx.coroutines.CoroutineScope
