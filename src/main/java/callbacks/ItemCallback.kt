package callbacks

/** Gets the item of a list that was picked. Callers pass plain lambdas. */
typealias ItemCallback = (Any?) -> Unit
