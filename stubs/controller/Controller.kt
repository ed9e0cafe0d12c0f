// Stand-in for a controller that an event callback drives (its library isn't named by the code):
// update hands it a new state, clear drops it.
package controller

class ControllerState

class Controller {
    var state: ControllerState? = null
        private set

    fun update(newState: ControllerState) {
        state = newState
    }

    fun clear() {
        state = null
    }
}

fun interface ControllerCallback {
    fun onControllerEvent(controller: Controller, state: ControllerState, changed: Boolean)
}
