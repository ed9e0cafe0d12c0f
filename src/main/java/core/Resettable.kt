package core

/**
 * A holder of signed-in state that is cleared when the customer logs out.
 */
interface Resettable {
    fun reset()
}
