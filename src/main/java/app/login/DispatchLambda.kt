/*
 * Runs one of several unrelated actions, chosen by the branch number. Each branch casts the
 * receiver and argument to the types it expects, so a branch paired with the wrong objects throws
 * ClassCastException. Some branches call a callback and then dismiss or complete, some open a web
 * view, and some resolve a view model factory. The remaining branches build a lookup map from
 * names to element indexes for a search section.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.prefs.PreferenceStore
import app.support.AppHelpers
import basket.row.ActionCallback
import basket.row.Dismisser
import basket.row.dismiss
import com.dorravex.model.theme.base.LinkConfig
import java.util.Locale
import forgotpassword.ForgotPasswordFragment
import yj.Json
import vj.SearchSection
import vj.SearchMode
import zj.SearchIndex
import yj.NameAware

internal class DispatchLambda(
    private val branch: Int,
    private val receiver: Any,
    private val argument: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (branch) {

            // The navigation callback always runs before the dismisser, so the dismissal happens
            // after navigation has been triggered.
            0, 1, 2, 3, 4, 5, 6 -> {
                val onNavigate = this.receiver as LoginCallback0
                val onDismiss = this.argument as Dismisser
                onNavigate.invoke()
                onDismiss.dismiss()
                return Unit
            }

            7 -> {
                val loginFragment = this.receiver as LoginFragment
                val footerLink2 = this.argument as LinkConfig
                // A null payload is passed as an empty string, and the link's title is passed
                // unchanged.
                AppHelpers.showWebView(
                    loginFragment.router,
                    footerLink2.payload ?: "",
                    footerLink2.title,
                    false, false, false, null, false, 252,
                )
                return Unit
            }
            8 -> {
                val stub = this.argument as Lazy<*>
                val result = stub.value
                // The Lazy is resolved first. If the resolved value provides its own default
                // factory, that factory wins; otherwise the LoginFragment's default factory is
                // used. For example, an owner that implements only ViewModelStoreOwner falls back
                // to the fragment.
                val factory: ViewModelProvider.Factory =
                    (result as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (this.receiver as LoginFragment).defaultViewModelProviderFactory
                return factory
            }

            9 -> {
                val preferences = this.receiver as PreferenceStore
                val onCompleted = this.argument as ActionCallback
                // Notifications are switched off and then marked as managed, and only after both
                // calls does the completion callback run.
                preferences.setNotifications(false)
                preferences.setNotificationsManaged()
                onCompleted.invoke()
                return Unit
            }

            10 -> {
                val onNavigate = this.receiver as NavigationLambda
                val onCompleted = this.argument as ActionCallback
                onNavigate.invoke()
                onCompleted.invoke()
                return Unit
            }
            11 -> {
                val stub = this.argument as Lazy<*>
                val result = stub.value
                val factory: ViewModelProvider.Factory =
                    (result as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: (this.receiver as ForgotPasswordFragment).defaultViewModelProviderFactory
                return factory
            }

            else -> {
                // Maps each element name and its alternative names to the element index.
                val result = LinkedHashMap<String, Int>()
                val settings = this.argument as Json
                // Lowercase mode is on only when the settings flag read here is set and the
                // section's mode is DROPDOWN. In every other mode, names keep their case and
                // display names are skipped.
                val pruneEmpty = settings.a.m && (this.receiver as SearchSection).b() == SearchMode.DROPDOWN
                SearchIndex.p(this.receiver as SearchSection, settings)
                val section = this.receiver as SearchSection
                val total = section.e()
                // For each position, only the first NameAware element returned for it supplies
                // aliases. For example, names ["USA", "America"] at position 2 in lowercase mode
                // go to SearchIndex.f as "usa" and "america" with index 2.
                for (position in 0 until total) {
                    val baseName = section.g(position)
                        .filterIsInstance<NameAware>()
                        .firstOrNull()
                    baseName?.names()?.forEach { alias ->
                        val token = if (pruneEmpty) alias.lowercase(Locale.ROOT) else alias
                        SearchIndex.f(result, section, token, position)
                    }
                    // The display name is added only in lowercase mode; otherwise a position
                    // contributes just its alias names.
                    val displayName = if (pruneEmpty) section.f(position).lowercase(Locale.ROOT) else null
                    if (displayName != null) {
                        SearchIndex.f(result, section, displayName, position)
                    }
                }
                // When no names were added, an empty map is returned instead of the LinkedHashMap.
                return if (result.isEmpty()) emptyMap<String, Int>() else result
            }
        }
    }
}
