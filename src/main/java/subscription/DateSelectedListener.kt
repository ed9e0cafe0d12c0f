package subscription

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionItem
import app.subscription.SubscriptionManagementFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import subscriptions.ChangeNextChargeDateTask

/**
 * The date picked for a subscription [item]'s next order: it becomes the [selectedDate] shown
 * (ISO yyyy-MM-dd) and, through the [fragment]'s view model, the subscription's next order, at the
 * time of day it had (midnight without one).
 */
class DateSelectedListener(
    private val selectedDate: MutableState<Any?>,
    private val fragment: SubscriptionManagementFragment?,
    private val item: SubscriptionItem,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        selectedDate.value = date.toString()
        val subscription = item.lineItem
        val id = subscription.id ?: return
        val model = fragment?.viewModelLazy?.value ?: return
        val time = subscription.nextOrderDate?.let { runCatching { LocalDateTime.parse(it).toLocalTime() }.getOrNull() }
            ?: LocalTime.MIDNIGHT
        model.viewModelScope.launch(block = ChangeNextChargeDateTask(model, id, date.atTime(time).toString(), null))
    }
}
