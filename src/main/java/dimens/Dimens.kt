package dimens

import ui.dpToPx as toPx

/** [dp] density-independent pixels in pixels, at the device's density. */
fun dpToPx(dp: Int): Int = dp.toPx
