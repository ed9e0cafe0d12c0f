// Stand-in for the Auth0 SDK's ThreadSwitcher (com.auth0.android.request.internal.ThreadSwitcher),
// which Maven Central doesn't serve: the type of the switcher that com.auth0.android.request.internal.d_2
// can hold. The code calls none of its members.
package threading

interface ThreadSwitcher
