/*
 * Routes two kinds of three-argument callbacks, chosen by switchId. Kind 0 answers a link click:
 * it opens the URL in the router's web view, or else passes the link config to the fragment's
 * button linker, or else shows an alert. Every other kind draws the top bar's back icon button,
 * and its click runs AccountFragmentArgument kind 0.
 */
package app.account

import com.dorravex.android.R
import androidx.compose.runtime.Composer
import androidx.appcompat.app.AlertDialog.Builder
import app.links.ButtonLinks
import app.material.IconButtonLayout
import app.support.AppHelpers
import com.dorravex.model.theme.base.LinkConfig

class AccountActionHandler(private val fragment: AccountFragment, private val switchId: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.switchId) {
            // Link click: open the url, follow the link config, or report that nothing can be opened
            0 -> {
                // The casts throw if the caller passes other types. When openUrl is true but url
                // is null, nothing happens and the config is ignored.
                val openUrl = p1 as Boolean
                val url = p2 as String?
                val config = p3 as LinkConfig?
                if (openUrl) {
                    if (url != null) {
                        AppHelpers.showWebView(fragment.router, url, null, true, true, false, null, false, 242)
                    }
                } else if (config != null) {
                    ButtonLinks.handle(fragment.buttonLinker, config)
                } else {
                    Builder(fragment.requireContext()).setTitle(R.string.account_link_unavailable)
                        .setPositiveButton(android.R.string.ok, AccountDialogListener(1)).show()
                }
            }
            // Top bar back button
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipped only when the masked change flags equal 16 and the composer allows
                // skipping; otherwise the button is emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconButtonLayout.iconButton(AccountFragmentArgument(fragment, 0), null, false, null, AccountFragmentComposables.backIcon, composer, 24576, 14)
                }
            }
        }
    }
}
