package webview

/** Tells a web view screen to start from a fresh login state. */
object ResetEvent
