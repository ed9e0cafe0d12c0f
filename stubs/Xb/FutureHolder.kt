// Adapter: Hilt's SavedStateHandleHolder (dagger.hilt.android.internal.managers) under a minified
// name, its creation extras as one property: null while the holder is invalid; setting extras is
// setExtras(), setting null is clear().
package Xb

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

class FutureHolder(val holder: SavedStateHandleHolder) {
    private var extras: CreationExtras? = null

    var creationExtras: CreationExtras?
        get() = if (holder.isInvalid()) null else extras ?: CreationExtras.Empty
        set(value) {
            if (value == null) {
                holder.clear()
            } else {
                holder.setExtras(value)
            }
            extras = value
        }
}
