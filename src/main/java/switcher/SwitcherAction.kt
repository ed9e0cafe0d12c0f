package switcher

/** A tap on the home page navigation bar's switcher icon (shown instead of its right shop button when themed). */
typealias SwitcherAction = () -> Unit
