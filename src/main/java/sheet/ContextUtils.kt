package sheet

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** Context helpers of the sheets. */
object ContextUtils {
    /** The activity that [context] is or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): FragmentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
