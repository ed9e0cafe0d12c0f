// Adapter: kotlinx.coroutines' MutableSharedFlow of signals under the name the merged click lambda uses.
package flows

typealias EventFlowImpl = kotlinx.coroutines.flow.MutableSharedFlow<Unit>
