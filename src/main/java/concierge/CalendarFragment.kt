package concierge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The dose and wellbeing calendar: the days of the displayed month up to today, each with its
 * two doses and wellbeing score as [CalendarViewModel] holds them. Ticking a dose or picking a
 * score logs it for that day.
 */
class CalendarFragment : BaseFragment() {

    val viewModel: CalendarViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun getScreenName(): String = "calendar"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        currentTabBarItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { CalendarScreen(viewModel, ::log) }
        }

    /** Selects [date] and stores [log] as its log. */
    private fun log(date: LocalDate, log: DailyLog) {
        if (!viewModel.selectDate(date)) return
        viewLifecycleOwner.lifecycleScope.launch { viewModel.saveDailyLog(log) }
    }
}

@Composable
private fun CalendarScreen(model: CalendarViewModel, onLog: (LocalDate, DailyLog) -> Unit) {
    val state by model.uiState.collectAsState()
    val month = YearMonth.from(state.displayedDate)
    val days = (1..month.lengthOfMonth()).map { month.atDay(it) }.filter { it <= model.maxDate }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = model::showPreviousMonth) { Text(stringResource(R.string.calendar_previous_month)) }
            Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())), fontWeight = FontWeight.Bold)
            TextButton(onClick = model::showNextMonth) { Text(stringResource(R.string.calendar_next_month)) }
        }
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        // The list opens at the selected day.
        val listState = rememberLazyListState(days.indexOf(model.selectedDate).coerceAtLeast(0))
        LazyColumn(state = listState) {
            items(days, key = { it.toString() }) { day ->
                val log = state.dailyLogs.firstOrNull { it.date == day.toString() } ?: DailyLog(date = day.toString())
                DayRow(day, log, day == model.selectedDate, onSelect = { model.selectDate(day) }, onLog = { onLog(day, it) })
            }
        }
    }
}

@Composable
private fun DayRow(day: LocalDate, log: DailyLog, selected: Boolean, onSelect: () -> Unit, onLog: (DailyLog) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(vertical = 8.dp)) {
        Text(
            day.format(DateTimeFormatter.ofPattern("EEE d", Locale.getDefault())),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = log.morningDose, onCheckedChange = { onLog(log.copy(morningDose = it)) })
            Text(stringResource(R.string.calendar_morning_dose))
            Checkbox(checked = log.eveningDose, onCheckedChange = { onLog(log.copy(eveningDose = it)) })
            Text(stringResource(R.string.calendar_evening_dose))
        }
        if (log.wellbeingScore > 0) {
            Text(stringResource(R.string.calendar_wellbeing, log.wellbeingScore))
        }
        if (selected) {
            // Scores run from 1 to 5; 0 stands for none chosen.
            Row {
                for (score in 1..5) {
                    TextButton(onClick = { onLog(log.copy(wellbeingScore = score)) }) {
                        Text(score.toString(), fontWeight = if (score == log.wellbeingScore) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
    }
}
