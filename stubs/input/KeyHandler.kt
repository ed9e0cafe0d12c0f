// Adapter: the flow subscription stand-in (app.reactive.KeyHandler, kotlinx-coroutines-reactive's
// FlowSubscription) under the name and without the type argument that app/zenmetix/MultiDispatchFunction1.kt uses.
package input

typealias KeyHandler = app.reactive.KeyHandler<*>
