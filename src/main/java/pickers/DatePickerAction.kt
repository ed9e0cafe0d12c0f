package pickers

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.login.CredentialField
import com.dorravex.android.ui.login.LoginViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date-of-birth field's tap ([kind] 7): a date picker opens on [calendar]'s date; the picked
 * date, written dd/MM/yyyy in [locale], goes into the field's [state] and to [viewModel] as the
 * date of birth.
 */
class DatePickerAction(
    private val context: Context,
    private val calendar: Calendar,
    private val locale: Locale,
    private val viewModel: LoginViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        DatePickerDialog(
            context,
            { _, year, month, day ->
                calendar.set(year, month, day)
                val text = SimpleDateFormat("dd/MM/yyyy", locale).format(calendar.time)
                state.value = TextFieldValue(text)
                viewModel.updateField(CredentialField.DOB, text)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
