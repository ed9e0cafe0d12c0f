// Adapter: kotlinx.coroutines' CoroutineScope under the names the merged lambdas use.
package scopes

typealias ContextScope = kotlinx.coroutines.CoroutineScope

typealias ScopeImpl = kotlinx.coroutines.CoroutineScope
