// Adapter: kotlinx.coroutines' BuildersKt.launch$default under the names app/ui/callbacks3/CallbackDispatcher.kt
// (Launching) and app/zenmetix/MultiDispatchFunction1.kt (ScopeLauncher) use; the same adapter as
// coroutines.Builders (launch(scope, context, start, block, mask)).
package coroutinesupport

typealias Launching = coroutines.Builders

typealias ScopeLauncher = coroutines.Builders
