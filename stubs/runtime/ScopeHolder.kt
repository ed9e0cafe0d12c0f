// Adapter: the Compose runtime's remembered coroutine scope holder (CompositionScopedCoroutineScopeCanceller,
// internal there) under the name the code uses: the public RememberObserver it implements.
package runtime

typealias ScopeHolder = androidx.compose.runtime.RememberObserver
