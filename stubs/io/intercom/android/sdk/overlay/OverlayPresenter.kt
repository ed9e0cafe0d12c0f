// Stand-in for the Intercom SDK (not served on Maven Central): the in-app overlay presenter, which keeps the
// overlay views it shows (guesses from the names): f takes one overlay view off its parent, d takes all of
// them off the given root view.
package io.intercom.android.sdk.overlay

import android.view.View
import android.view.ViewGroup

class OverlayPresenter {
    val shown: MutableList<View> = ArrayList()

    companion object {
        @JvmStatic
        fun f(presenter: OverlayPresenter, view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
            presenter.shown.remove(view)
        }

        @JvmStatic
        fun d(presenter: OverlayPresenter, root: ViewGroup) {
            presenter.shown.forEach(root::removeView)
            presenter.shown.clear()
        }
    }
}
