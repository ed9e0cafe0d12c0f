package options

/** Takes the option picked in an option list. */
fun interface OptionHandler {
    fun onOption(option: Any?)
}
