// Stand-in for paging's PagerHintReceiver (private to androidx.paging.PageFetcher) under its minified
// name: passes the presenter's viewport hints on to the snapshot of the generation it was made for
// (a_4).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package X4

import androidx.paging.HintReceiver
import androidx.paging.ViewportHint

class d_2 : HintReceiver {
    var a_4: J3.A0_2? = null

    override fun accessHint(viewportHint: ViewportHint) {
        a_4?.snapshot?.accessHint(viewportHint)
    }
}
