package common

import dimens.dpToPx as toPx

/** Density conversions that the view code calls by this name. */
object DimensionUtils {
    /** [dp] density-independent pixels in pixels, at the device's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = toPx(dp)
}
