/*
 * Resolves the lazy owner on each call and returns something derived from it. Branches 0 and 2
 * return its viewModelStore and throw ClassCastException if the owner is not a
 * ViewModelStoreOwner. Other branches return its default creation extras.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelStoreLambda(
    private val owner: Lazy<*>,
    private val branch: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (branch) {

            0, 2 -> {
                val result = this.owner.value
                return (result as ViewModelStoreOwner).viewModelStore
            }

            else -> {
                val candidate = this.owner.value
                // An owner without default creation extras yields CreationExtras.Empty instead of
                // failing.
                val storeOwner: HasDefaultViewModelProviderFactory? = candidate as? HasDefaultViewModelProviderFactory
                val extras: CreationExtras =
                    storeOwner?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
                return extras
            }
        }
    }
}
