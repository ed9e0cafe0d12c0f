package common

/** Takes a part's event; nothing in the build hands one yet. */
interface EventHandler : (Any?) -> Unit
