package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells [onVisibilityChanged] when the soft keyboard opens or closes in [activity]'s window: on
 * each layout pass the window's visible frame is compared with the root view's height, and a
 * covered part larger than [KEYBOARD_SHARE] of it counts as an open keyboard. The callback runs
 * only on a change. The owner removes [layoutListener] from [rootView]'s tree observer when done.
 */
class KeyboardVisibilityListener(activity: Activity, private val onVisibilityChanged: (Boolean) -> Unit) {
    val rootView: View = activity.window.decorView

    private var isKeyboardVisible = false

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val height = rootView.rootView.height
        val visible = height > 0 && height - visibleFrame.bottom > height * KEYBOARD_SHARE
        if (visible != isKeyboardVisible) {
            isKeyboardVisible = visible
            onVisibilityChanged(visible)
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        const val KEYBOARD_SHARE = 0.15f
    }
}
