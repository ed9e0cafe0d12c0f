package utils

import android.view.View

/** How long [slideVertically] takes, in milliseconds. */
const val SLIDE_DURATION_MS = 200L

/**
 * Animates [view]'s vertical translation to [translationY] pixels (0 is its laid-out place), e.g.
 * to slide the tab bar out by its height and back.
 */
fun slideVertically(translationY: Int, view: View) {
    view.animate().translationY(translationY.toFloat()).setDuration(SLIDE_DURATION_MS).start()
}
