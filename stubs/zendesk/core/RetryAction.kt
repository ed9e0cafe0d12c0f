// Stand-in for the Zendesk Core SDK's RetryAction (what runs when the user retries after an error);
// the SDK isn't served on Maven Central.
package zendesk.core

fun interface RetryAction {
    fun onRetry()
}
