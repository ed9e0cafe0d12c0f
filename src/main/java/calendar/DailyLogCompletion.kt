package calendar

import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * Runs when a [SaveDailyLogTask] has ended (kind 1, the wellbeing score's save, the only one made):
 * when it failed, the logs as they were before ([previousLogs]) are put back, so that the day does
 * not show the [newLog] that was not kept.
 */
class DailyLogCompletion(
    private val model: CalendarViewModel,
    private val previousLogs: Ref.ObjectRef<List<DailyLog>>,
    @Suppress("UNUSED_PARAMETER") newLog: Ref.ObjectRef<DailyLog>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) return
        runBlocking { model.restoreDailyLogs(previousLogs.element) }
    }
}
