/*
 * Supplies, on each invoke, either the ViewModelStore or the default CreationExtras of an owner
 * that is resolved lazily, chosen by the kind fixed at construction. Kinds 0 to 28 are listed one
 * by one: even values give the store and odd values give the extras. Every other value, including
 * 30 and negative numbers, falls to the else branch and gives the extras. Owners that do not
 * implement HasDefaultViewModelProviderFactory always yield CreationExtras.Empty in place of
 * extras.
 */
package app.currency2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds supply the owner's ViewModelStore, odd kinds its default CreationExtras.
class OwnerStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : () -> Any? {
    /**
     * Each branch reads owner.value, so the Lazy creates the owner on the first invoke and reuses
     * it afterwards; kind 4 returns the store, kind 5 the extras.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> owner.value.viewModelStore
        // Extras come only from owners that provide default factories; any other owner gets the
        // shared empty instance.
        1 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        2 -> owner.value.viewModelStore
        3 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        4 -> owner.value.viewModelStore
        5 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        6 -> owner.value.viewModelStore
        7 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        8 -> owner.value.viewModelStore
        9 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        10 -> owner.value.viewModelStore
        11 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        12 -> owner.value.viewModelStore
        13 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        14 -> owner.value.viewModelStore
        15 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        16 -> owner.value.viewModelStore
        17 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        18 -> owner.value.viewModelStore
        19 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        20 -> owner.value.viewModelStore
        21 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        22 -> owner.value.viewModelStore
        23 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        24 -> owner.value.viewModelStore
        25 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        26 -> owner.value.viewModelStore
        27 -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        // 28 is the last explicit store case; an even kind above it returns extras through the
        // else branch.
        28 -> owner.value.viewModelStore
        else -> owner.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
    }
}
