// Adapter: lifecycle's LiveData.asFlow (FlowLiveDataConversions) under its minified name: t(source)
// is the source's values as a flow; a source that is a flow already (the wishlist's items are a
// StateFlow in this app) is handed on as it is.
package s4

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

class f_2 private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun t(source: Any): Flow<Any?> = when (source) {
            is Flow<*> -> source as Flow<Any?>
            else -> (source as LiveData<Any?>).asFlow()
        }
    }
}
