package optionsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.r_2

/**
 * The option sheet's (and the action sheet's) dismiss action, a lambda as the sheet's content is handed it: it hides the sheet
 * ([isVisible]); the sheet's cancel label runs it.
 */
class OptionSheetState : r_2(0), Function0<Any?> {
    var isVisible by mutableStateOf(true)
        private set

    override fun invoke(): Any? {
        isVisible = false
        return Unit
    }
}

/** Where the option and action sheets' header parts sit: the title at the top start, cancel at the top end. */
object OptionSheetConstraints {
    @JvmField val title: Function1<ConstrainScope, Unit> = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }

    @JvmField val cancel: Function1<ConstrainScope, Unit> = {
        it.top.linkTo(it.parent.top)
        it.end.linkTo(it.parent.end)
    }
}
