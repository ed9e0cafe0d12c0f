package basket.row

/**
 * A callback without arguments that screens run once an action is done (a toggle saved, a
 * navigation made, a carousel scrolled). Callers pass plain lambdas and call [invoke].
 */
typealias ActionCallback = () -> Unit
