package ui

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels, at the device's density. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
