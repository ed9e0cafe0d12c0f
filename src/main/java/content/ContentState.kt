package content

/**
 * A content state held in a Compose state, which [app.zenmetix.StateToggleFunction0]'s kind 2 reads
 * back. Its members come in with the code that calls them.
 */
interface ContentState
