// Adapter: androidx.fragment's FragmentManager members under the short names the code calls them by.
package androidx.fragment.app

/** popBackStack(): back to the screen before (asynchronously). */
fun FragmentManager.Q() = popBackStack()
