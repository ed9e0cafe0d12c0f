/*
 * Serves BrandsFragment as both click handler and argument reader. Actions 0 and 1 navigate and
 * return Unit, actions 2 to 4 read the fragment's arguments bundle, and any other value returns
 * the fragment itself.
 */
package app.ui.compose4

import app.navigation.Router
import app.prefs.PreferenceStore
import app.support.AppHelpers
import app.support.showLogin
import app.support.showToolbar

/**
 * Click handlers and argument readers for [BrandsFragment]; [action] selects which one runs.
 */
internal class FragmentArgsSupplier(
    private val fragment: BrandsFragment,
    private val action: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (action) {
        0 -> {
            (fragment.router as Router).goBack()
            Unit
        }
        1 -> {
            // The route depends on whether a customer is signed in
            val customer = (fragment.vennSharedPreferences as PreferenceStore).getCustomer()
            if (customer != null) {
                AppHelpers.showToolbar(router = fragment.router)
            } else {
                AppHelpers.showLogin(router = fragment.router)
            }
            Unit
        }
        // Actions 2 and 3 yield null when the bundle is absent or the entry holds a different
        // type.
        2 -> fragment.arguments?.get("BUNDLE_FRAGMENT_TITLE") as? String
        3 -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        // Action 4 treats the style as required and throws IllegalArgumentException when it is
        // missing or not a String.
        4 -> fragment.arguments?.get("BUNDLE_FRAGMENT_STYLE") as? String
            ?: throw IllegalArgumentException("BUNDLE_FRAGMENT_STYLE")
        else -> fragment
    }
}
