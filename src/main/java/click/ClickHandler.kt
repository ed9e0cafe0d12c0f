package click

/**
 * A click callback that hands the clicked value to [onClick]; screens build a fresh one from the
 * latest callback held in their state, so a click always reaches the current callback.
 */
class ClickHandler(private val onClick: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onClick(value)
    }
}
