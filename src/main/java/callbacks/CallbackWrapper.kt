package callbacks

/**
 * A click callback that runs [function]; the screen switch remembers one per function so the
 * clickable keeps the same instance across recompositions. [kind] 9 is the pagination button's.
 */
class CallbackWrapper(private val function: Function0<*>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> function?.invoke()
            else -> throw IllegalArgumentException("CallbackWrapper: no callback $kind")
        }
    }
}
