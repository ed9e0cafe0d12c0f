/*
 * Acts as a one-argument callback whose meaning depends on kind. Kind 0 fills a LazyListScope with
 * one item per option value, each rendered through OptionValueItemContent. Any other kind unwraps
 * a reference and forwards a size and the captured values to another function.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.optionselect.OptionSelectHandler
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.jvm.internal.Ref

class OptionsLazyRowLambda(
    private val item: Any?,
    private val spacing: Float,
    private val selectedValue: Any?,
    private val selector: Any?,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (kind) {
            0 -> {
                val scope = arg1 as LazyListScope
                val optionsItem = item as OptionsSelectorItem
                val optionCount = optionsItem.optionValues.size
                val sel = selectedValue as String?
                val selVar = selector as VOptionsSelector
                val handler = onSelect as OptionSelectHandler
                val content = OptionValueItemContent(optionsItem, spacing, sel, selVar, handler)
                // The content is wrapped as a tracked composable lambda under a fixed key, so each
                // call uses the same group identity.
                scope.items(optionCount, itemContent = composableLambdaInstance(1056606908, true, content))
            }
            else -> {
                // Any Number is accepted and converted with toLong, which drops a fractional part.
                val size = (arg1 as Number).toLong()
                // !! throws NullPointerException if the reference still holds null when this
                // branch runs.
                val source = (item as Ref.ObjectRef<*>).element!!
                H.e_2.n(source as H.l, size, spacing, selectedValue as H.i_2?, selector as H.n_2?, onSelect)
            }
        }
    }
}
