// Adapter: Compose foundation's ScrollingLogic (androidx.compose.foundation.gestures, internal to the
// library) under its minified name, wrapping the library's instance: c/d reverseIfNeeded of a delta
// and of an offset, g toOffset, f toFloat, h its outer scroll scope, a its performScroll (the
// offsets in their packed Long form). The private members are reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package K

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

internal class f1_2(val logic: ScrollingLogic) {
    fun c(delta: Float): Float = with(logic) { delta.reverseIfNeeded() }

    fun d(offset: Long): Long = with(logic) { Offset(offset).reverseIfNeeded() }.packedValue

    fun g(delta: Float): Long = with(logic) { delta.toOffset() }.packedValue

    fun f(offset: Long): Float = with(logic) { Offset(offset).toFloat() }

    /** The scope of the scroll that is running (the library's outerStateScope). */
    val h: ScrollScope
        get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").apply { isAccessible = true }
            .get(logic) as ScrollScope

    companion object {
        /** logic.performScroll(scope, offset, source) within that scope: the offset consumed. */
        @JvmStatic
        fun a(logic: f1_2, scope: ScrollScope, offset: Long, source: Int): Long {
            val perform = ScrollingLogic::class.java.declaredMethods.first { it.name.startsWith("performScroll-") }
            perform.isAccessible = true
            return perform.invoke(logic.logic, scope, offset, source) as Long
        }
    }
}

/** The scroll scope handed to a nested scroll: [a] is its scrolling logic. */
internal class c1_2(@JvmField val a: f1_2)
