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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lazylist.ComposeContentLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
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
            setContent {
                // The screen's column (lazylist's ComposeContentLambda case 4): the header, the theme's image,
                // the days, whose position in the window the header's jump scrolls to, and the theme's bottom label.
                val scrollState = rememberScrollState()
                val scope = rememberCoroutineScope()
                val daysPosition = remember { mutableStateOf<Any?>(Offset.Zero) }
                ComposeContentLambda(Modifier, scrollState, viewModel, scope, daysPosition).invoke(currentComposer, 0)
            }
        }
}

/** The calendar's header and days, as the screen's column calls them (`M5.g_2`). */
object CalendarViews {
    /** The month shown, between the previous and next month buttons; a tap on the month calls [onJump]. */
    @Composable
    fun CalendarHeader(modifier: Modifier, onJump: () -> Unit) {
        val model = viewModel<CalendarViewModel>()
        val state by model.uiState.collectAsState()
        val month = YearMonth.from(state.displayedDate)
        Column(modifier) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = model::showPreviousMonth) { Text(stringResource(R.string.calendar_previous_month)) }
                Text(
                    month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())),
                    Modifier.clickable(onClick = onJump),
                    fontWeight = FontWeight.Bold,
                )
                TextButton(onClick = model::showNextMonth) { Text(stringResource(R.string.calendar_next_month)) }
            }
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }

    /** The days of the displayed month up to today; a dose or score picked for a day selects it and logs it. */
    @Composable
    fun CalendarDays(modifier: Modifier) {
        val model = viewModel<CalendarViewModel>()
        val scope = rememberCoroutineScope()
        val state by model.uiState.collectAsState()
        val month = YearMonth.from(state.displayedDate)
        val days = (1..month.lengthOfMonth()).map { month.atDay(it) }.filter { it <= model.maxDate }
        Column(modifier.padding(horizontal = 16.dp)) {
            for (day in days) {
                val log = state.dailyLogs.firstOrNull { it.date == day.toString() } ?: DailyLog(date = day.toString())
                DayRow(day, log, day == model.selectedDate, onSelect = { model.selectDate(day) }, onLog = {
                    if (model.selectDate(day)) scope.launch { model.saveDailyLog(it) }
                })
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
