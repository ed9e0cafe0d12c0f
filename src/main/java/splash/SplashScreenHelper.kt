package splash

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.theme.login.OtpTheme
import labels.invokeComposable

/**
 * One digit cell of the one-time code's grid (roles 0 and 1: the right-to-left and left-to-right
 * rows): the digit at [index] of [digits]; typing keeps the last character typed as the digit
 * ([OtpViewModel.updateCodeDigit]) and moves the focus on to the next cell's requester of
 * [focusRequesters], or clears it ([focusManager]) after the last cell.
 */
class SplashScreenHelper(
    @JvmField val focusRequesters: List<*>,
    @JvmField val index: Int,
    @JvmField val digits: List<*>,
    @JvmField val theme: OtpTheme,
    @JvmField val resolvedConfig: Any?,
    @JvmField val viewModel: OtpViewModel,
    @JvmField val focusManager: FocusManager,
    @JvmField val role: Int,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        OutlinedTextField(
            value = digits.getOrNull(index) as String? ?: "",
            onValueChange = { typed ->
                val digit = typed.takeLast(1)
                viewModel.updateCodeDigit(index, digit)
                if (digit.isNotEmpty()) {
                    if (index < focusRequesters.size - 1) {
                        (focusRequesters[index + 1] as FocusRequester).requestFocus()
                    } else {
                        focusManager.clearFocus()
                    }
                }
            },
            modifier = Modifier.focusRequester(focusRequesters[index] as FocusRequester),
            singleLine = true,
        )
    }
}
