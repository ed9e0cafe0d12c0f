package calendar

import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Logs the wellbeing [score] for [date]: the day's log ([newLog], which keeps the doses already
 * logged that day) is stored through the [model], and the logs as they were before go to
 * [previousLogs], so that [DailyLogCompletion] can put them back when the save fails.
 */
class SaveDailyLogTask(
    private val previousLogs: Ref.ObjectRef<List<DailyLog>>,
    private val model: CalendarViewModel,
    private val date: LocalDate,
    private val newLog: Ref.ObjectRef<DailyLog>,
    private val score: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previousLogs.element = model.uiState.value.dailyLogs
        model.dailyLog(date)?.let { newLog.element = it.copy(wellbeingScore = score) }
        model.saveDailyLog(newLog.element)
    }
}
