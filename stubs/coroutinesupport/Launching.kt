// Adapter: kotlinx.coroutines' BuildersKt.launch$default under the name app/ui/callbacks3/CallbackDispatcher.kt
// uses; the same adapter as coroutines.Builders (launch(scope, context, start, block, mask)).
package coroutinesupport

typealias Launching = coroutines.Builders
