// The calendar screen's header and days under their minified name, in the post-compiler form that the
// screen's column (lazylist's ComposeContentLambda case 4) calls: a the header, l the days.
package M5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import concierge.CalendarViews
import labels.invokeComposable

object g_2 {
    /** CalendarHeader(modifier, onJump); [flag] (bit 1 of [default]: its default) changes nothing here. */
    @JvmStatic
    fun a(modifier: Modifier?, flag: Boolean, onJump: Function0<*>, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { CalendarViews.CalendarHeader(modifier ?: Modifier) { onJump.invoke() } }

    /** CalendarDays(modifier) */
    @JvmStatic
    fun l(modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { CalendarViews.CalendarDays(modifier ?: Modifier) }
}
