// Stand-in for the MoEngage SDK's text input handler (the SDK can't be had), as
// app/ui/callbacks3/CallbackDispatcher.kt uses it: the SDK instance it logs through, the text last put in,
// and the active state and count that a new text resets.
package inputs

import sdk.AnalyticsClient

class InputHandler(@JvmField val environment: AnalyticsClient) {
    @Volatile
    var currentText: String? = null

    val activeState: InputState<Boolean> = InputState(false)

    val countState: InputState<Int> = InputState(0)
}

/** A value of the handler that is replaced as a whole. */
class InputState<T>(initial: T) {
    @Volatile
    var value: T = initial
        private set

    fun update(value: T) {
        this.value = value
    }
}

/** The handler's log messages; kind 2 is the one of a new text. */
class InputMessages(private val handler: InputHandler, private val kind: Int) : Function0<String> {
    override fun invoke(): String {
        check(kind == 2) { "No input message of kind $kind" }
        return "InputHandler: new text input: ${handler.currentText}"
    }
}
