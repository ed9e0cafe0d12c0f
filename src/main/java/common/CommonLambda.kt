package common

import androidx.fragment.app.Fragment

/**
 * Reads one of a screen fragment's arguments; [switchId] picks which. 24: the toolbar style's
 * name (BUNDLE_TOOLBAR_TYPE), which the opener always sets.
 */
class CommonLambda(private val fragment: Fragment, private val switchId: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (switchId) {
        24 -> fragment.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
            ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
        else -> throw IllegalArgumentException("CommonLambda role $switchId")
    }
}
