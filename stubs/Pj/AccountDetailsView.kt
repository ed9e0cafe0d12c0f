// Adapter: androidx.core's bundleOf under the minified class name the app calls it through.
package Pj

import android.os.Bundle

object AccountDetailsView {
    /** bundleOf(pairs) */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
