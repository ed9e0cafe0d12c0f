package shop

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The shop content's effect on a new list of categories ([categories]): with none loaded yet, the
 * fragment's view model loads them. Run as a launched block (scope, continuation).
 */
class CategoriesEffect(private val fragment: ShopFragment, private val categories: State<*>, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { if ((categories.value as List<*>).isEmpty()) fragment.viewModel.loadCategories() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * The shop content's effect, started once per [focus] holder: a shop opened on a tab other than the
 * first (BUNDLE_SELECTED_TAB_INDEX) puts the search field in focus.
 */
class ScrollEffect(private val fragment: ShopFragment, private val focus: FocusRequester, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { if ((fragment.arguments?.getInt("BUNDLE_SELECTED_TAB_INDEX") ?: 0) > 0) focus.requestFocus() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
