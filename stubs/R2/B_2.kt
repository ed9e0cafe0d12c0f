// Stand-in, under its minified name, for media3's MediaSourceEventListener: d load started, g load
// completed, i load canceled, f load error, h downstream format changed.
package R2

import H.A0_2
import java.io.IOException

interface B_2 {
    fun d(windowIndex: Int, mediaPeriodId: x_2?, loadInfo: p_2, loadData: A0_2)
    fun f(windowIndex: Int, mediaPeriodId: x_2?, loadInfo: p_2, loadData: A0_2, error: IOException, wasCanceled: Boolean)
    fun g(windowIndex: Int, mediaPeriodId: x_2?, loadInfo: p_2, loadData: A0_2)
    fun h(windowIndex: Int, mediaPeriodId: x_2?, loadData: A0_2)
    fun i(windowIndex: Int, mediaPeriodId: x_2?, loadInfo: p_2, loadData: A0_2)
}
