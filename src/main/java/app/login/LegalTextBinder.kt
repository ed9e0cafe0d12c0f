/*
 * Binds legal text to a view passed in as an untyped argument. The binder sets the spanned text,
 * makes its links clickable, and then hands the view and the login theme's legal label style to a
 * styling call.
 */
package app.login

import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.fonts.Typefaces
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.login.LoginTheme
import kotlin.jvm.internal.Lambda

class LegalTextBinder(
    val legalText: Spanned,
    val theme: LoginTheme?,
    val textStyler: Typefaces,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val view = p0 as E8.a_2
        view.setText(legalText)
        // Without this movement method, link spans in the text show but do not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setLinksClickable(true)
        // A null login theme gives a null label style, which is still passed on.
        val labelTheme: LabelTheme? = theme?.legalLabelStyle
        io.sentry.config.a_2.i(textStyler, view, labelTheme)
    }
}
