// Adapters: Compose foundation's TextFieldSelectionManager (internal to the library) and what its
// magnifier reads, under the minified names that the merged app/account/LoyaltyLionLambda.kt uses:
// g() the current drag position, d the field's state (a its text delegate, whose a is the text),
// p the dragging handle's state (private, read by reflection), j() the field value (b its selection
// and c its composition, the selection packed as TextRange's long), b the offset mapping (f
// originalToTransformed); a text layout result proxy's d translates decoration to inner coordinates
// and a is its layout (g line of an offset, h/i a line's left/right, b the multi-paragraph, whose d/b
// are a line's top/bottom). N_2 is the switch map of Handle that the compiled `when` reads. For a
// text field's setSelection action (app/ui/callbacks/SelectorCellLambda.kt): p(show) its private
// updateFloatingToolbar, n(state) its private setHandleState (both by reflection), f(show)
// enterSelectionMode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package a0

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias K_2 = TextFieldSelectionManager

/** currentDragPosition */
fun K_2.g(): Offset? = currentDragPosition

/** state */
val K_2.d: LegacyTextFieldState? get() = this.state

/** draggingHandle, as its state */
val K_2.p: MutableState<Handle?>
    get() = TextFieldSelectionManager::class.java.getDeclaredField("draggingHandle\$delegate").apply { isAccessible = true }.get(this) as MutableState<Handle?>

/** updateFloatingToolbar(show), private */
fun K_2.p(show: Boolean) {
    TextFieldSelectionManager::class.java.getDeclaredMethod("updateFloatingToolbar", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, show)
}

/** setHandleState(handleState), private */
fun K_2.n(handleState: HandleState) {
    TextFieldSelectionManager::class.java.getDeclaredMethod("setHandleState", HandleState::class.java)
        .apply { isAccessible = true }.invoke(this, handleState)
}

/** enterSelectionMode(showFloatingToolbar) */
fun K_2.f(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)

/** value */
fun K_2.j(): TextFieldValue = value

/** offsetMapping */
val K_2.b: OffsetMapping get() = offsetMapping

/** originalToTransformed(offset) */
fun OffsetMapping.f(offset: Int): Int = originalToTransformed(offset)

/** selection, packed */
val TextFieldValue.b: Long get() = selection.packedValue

/** composition */
val TextFieldValue.c: TextRange? get() = composition

/** textDelegate */
val LegacyTextFieldState.a: TextDelegate get() = textDelegate

/** text */
val TextDelegate.a: AnnotatedString get() = this.text

/** layoutResult, as [LayoutProxy] */
fun LegacyTextFieldState.d(): LayoutProxy? = this.layoutResult?.let { LayoutProxy(it) }

/** A text layout result proxy (internal to the library) as the magnifier reads it. */
class LayoutProxy(private val proxy: TextLayoutResultProxy) {
    /** translateDecorationToInnerCoordinates(offset), packed */
    fun d(offset: Long): Long = proxy.translateDecorationToInnerCoordinates(Offset(offset)).packedValue

    /** value */
    val a: TextLayoutResult get() = proxy.value
}

/** getLineForOffset(offset) */
fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

/** getLineLeft(line) */
fun TextLayoutResult.h(line: Int): Float = getLineLeft(line)

/** getLineRight(line) */
fun TextLayoutResult.i(line: Int): Float = getLineRight(line)

/** multiParagraph */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** getLineTop(line) */
fun MultiParagraph.d(line: Int): Float = getLineTop(line)

/** getLineBottom(line) */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

object N_2 {
    /** Handle's ordinal to the compiled `when`'s case: 1 Cursor, 2 SelectionStart, 3 SelectionEnd. */
    @JvmField
    val `$SwitchMap$W$O_2`: IntArray = IntArray(Handle.entries.size).also {
        it[Handle.Cursor.ordinal] = 1
        it[Handle.SelectionStart.ordinal] = 2
        it[Handle.SelectionEnd.ordinal] = 3
    }
}
