package app.ui.compose5

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

/** Shared view and Compose helpers under the static name that their callers use. */
object ComposeHelpers {
    /** The colour state list of the style attribute at [index] of [attributes] (Material's resolving of colour attributes). */
    @JvmStatic
    fun getColorStateListAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)
}
