package actionsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.constraintlayout.compose.ConstrainScope

/** Whether the action sheet shows; its cancel label dismisses it. */
class ActionSheetState {
    var isVisible by mutableStateOf(true)
        private set

    fun dismiss() {
        isVisible = false
    }
}

/** Where the action sheet's header parts sit: the title at the top start, cancel at the top end. */
object ActionSheetConstraints {
    @JvmField val title: Function1<ConstrainScope, Unit> = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }

    @JvmField val cancel: Function1<ConstrainScope, Unit> = {
        it.top.linkTo(it.parent.top)
        it.end.linkTo(it.parent.end)
    }
}
