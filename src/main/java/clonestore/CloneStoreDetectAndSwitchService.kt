package clonestore

import android.net.Uri
import config.VennSharedPreferences

/**
 * Clone stores: a launch link may name one of the store's clone stores in its [STORE_PARAMETER]
 * query parameter; the app then switches to it by keeping it as the selected clone store.
 */
class CloneStoreDetectAndSwitchService(private val preferences: VennSharedPreferences) {
    /**
     * Switches to the clone store that [link] names and returns its id, or returns null and keeps
     * the selection when the link names none (or is not hierarchical, like "mailto:").
     */
    fun detectAndSwitch(link: Uri?): String? {
        if (link == null || !link.isHierarchical) return null
        val storeId = link.getQueryParameter(STORE_PARAMETER)?.takeIf { it.isNotBlank() } ?: return null
        preferences.setSelectedCloneStore(storeId)
        return storeId
    }

    companion object {
        const val STORE_PARAMETER = "cloneStore"
    }
}
