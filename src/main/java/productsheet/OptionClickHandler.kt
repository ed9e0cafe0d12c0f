package productsheet

/** What a tap on a product option's value does: it is handed the value's name. */
fun interface OptionClickHandler {
    fun onOptionClicked(valueName: String)
}
