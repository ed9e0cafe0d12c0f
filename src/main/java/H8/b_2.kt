package H8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme
import otp.OtpContent

/**
 * Functions of several classes under the one minified class name that the code calls them by: c is
 * kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) with its default mask
 * (bit 1: the overflow policy, bit 2: the undelivered-element handler take their defaults), n the OTP
 * screen's content ([OtpContent.content]); [e] is trySend.
 */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(capacity: Int, defaults: Int, onUndeliveredElement: Function1<*, *>?): Channel<Any?> = Channel(
        capacity,
        BufferOverflow.SUSPEND,
        if (defaults and 4 != 0) null else onUndeliveredElement as Function1<Any?, Unit>?,
    )

    /** OtpContent.content */
    @JvmStatic
    fun n(modifier: Modifier, theme: OtpTheme, model: OtpViewModel, phoneNumber: String, info: OtpUserInfo, composer: Composer, changed: Int) =
        OtpContent.content(modifier, theme, model, phoneNumber, info, composer, changed)
}

/** trySend(element) */
fun <E> SendChannel<E>.e(element: E): Any? = trySend(element)
