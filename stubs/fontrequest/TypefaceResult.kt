// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private in androidx.core, so not
// reachable from here): the loaded typeface, or the failure code in result (0 means success).
package fontrequest

import android.graphics.Typeface

class TypefaceResult(
    @JvmField val typeface: Typeface?,
    @JvmField val result: Int,
)
