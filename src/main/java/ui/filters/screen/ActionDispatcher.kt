/*
 * Packs many unrelated zero-argument callbacks into one Function0 class: caseIndex picks the
 * branch, and target holds the object that branch casts and uses. Each branch casts target to the
 * type it expects, so pairing an index with the wrong target fails with ClassCastException when
 * invoke runs. Depending on the index, invoke produces ViewModelStoreOwners from screen lambdas,
 * runs callbacks and returns Unit, builds argument maps and serial descriptors, returns log
 * message strings, or drains observer scope sets under a lock. Indexes outside 0 to 28 all fall
 * through to the OverlayCallbacks branch.
 */
package ui.filters.screen

import Ci.b
import D0.a
import D0.e
import ki.a
import ki.b
import oi.d
import p1.a
import p1.b
import p1.c
import qi.a
import qi.d
import ri.b
import ri.c
import ri.j
import tj.a
import u0.a_4
import u0.c
import u0.d
import v0.a
import v0.b
import v0.c
import v0.f
import vj.k
import w1.g
import w1.getPopupContentSize_bOM6tXw
import androidx.lifecycle.ViewModelStoreOwner
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import dialogs.DialogCallbacks
import dialogs.DialogItems
import overlays.OverlayCallbacks
import pages.PageCallbacks
import panels.PanelCallbacks
import sheets.SheetCallbacks

class ActionDispatcher(
    val target: Any?,
    val caseIndex: Int
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Secondary constructor that selects case 5 and keeps state as the target, so invoke builds
     * the update-state log message.
     */
    constructor(helper: Ba.f_2, state: vb.f_2) : this(state, 5)

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The producer's result is cast to ViewModelStoreOwner, so it must be an owner, such
            // as the activity that FilterSheetLambda returns from its fallback case.
            val producer = target as FilterSheetLambda
            producer.invoke() as ViewModelStoreOwner
        }
        1 -> {
            val producer = target as FilterArgsLambda
            producer.invoke() as ViewModelStoreOwner
        }
        2 -> {
            val descriptor = (target as oi.i_2).d
            val enumValue = descriptor as? ki.s
            // Only a ki.s descriptor is looked up: its enum name goes through Ci.f_2.e(...).b()
            // and keys the oi.e_2.b map. A missing key or any other descriptor type yields null,
            // and so an empty map.
            val mapped = if (enumValue != null) {
                (oi.e_2.b as Map<*, *>)[Ci.f_2.e(enumValue.b.name).b()] as fi.m?
            } else {
                null
            }
            val argument = if (mapped != null) {
                Hi.i_2(Ci.b_2.j(bi.m.v), Ci.f_2.e(mapped.name))
            } else {
                null
            }
            if (argument != null) mapOf(oi.c_2.c to argument) else emptyMap()
        }
        3 -> {
            val descriptor = (target as oi.j_2).d
            // A ki.g_2 passes the list from its a(), while a single ki.s is wrapped in a
            // one-element list, so oi.e_2.a gets a list either way. Other types give an empty map.
            val argument = if (descriptor is ki.g_2) {
                oi.e_2.a(descriptor.a())
            } else if (descriptor is ki.s) {
                oi.e_2.a(listOf(descriptor))
            } else {
                null
            }
            if (argument != null) mapOf(oi.c_2.b to argument) else emptyMap()
        }
        4 -> {
            val holder = target as p1.b_2
            var result: Any? = null
            // The packed Long reaches holder.a.b only when it differs from this constant and
            // D0.f_2.e returns false for it. Otherwise the branch returns null.
            if ((holder.c.value as D0.f_2).a != 9205357640488583168L) {
                val state = holder.c
                if (!D0.f_2.e((state.value as D0.f_2).a)) {
                    val packed = (state.value as D0.f_2).a
                    result = holder.a.b(packed)
                }
            }
            result
        }
        5 -> {
            "Core_ComplianceHelper updateSdkState(): " + (target as vb.f_2)
        }
        6 -> {
            val scope = target as ri.d_2
            // Each map value is resolved against scope.c, and null results are dropped, so the
            // returned array may be shorter than the map.
            val values = (x6.l.L(scope.c.j, ri.q_2.n[0]) as Map<*, *>).values
            val list = java.util.ArrayList<Any?>()
            val iterator = values.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as ji.b_2
                val resolved = (scope.b.b as qi.a_2).d.a(scope.c, entry)
                if (resolved != null) {
                    list.add(resolved)
                }
            }
            (Pj.b_2.G(list) as Collection<Mi.n_2>).toTypedArray()
        }
        7 -> {
            val serializer = target as tj.d_2
            // Builds a descriptor with serial name kotlinx.serialization.Polymorphic, no type
            // parameters and ri.i_2 case 2 as its builder, then pairs it with serializer.a.
            val descriptor = n6.e0.u(
                "kotlinx.serialization.Polymorphic",
                vj.c_2.f,
                arrayOf<vj.g_2>(),
                ri.i_2(serializer, 2)
            )
            vj.b_2(descriptor, serializer.a)
        }
        8 -> {
            val holder = target as u0.b_2
            val saver = holder.a_4
            // An unset value stops the save with IllegalArgumentException before saver.c is
            // reached.
            val value =
                holder.d ?: throw java.lang.IllegalArgumentException("Value should be initialized")
            saver.c(holder, value)
        }
        9 -> {
            do {
                val observer = target as v0.v_2
                // The lock on observer.f blocks other threads. Because the lock is reentrant, the
                // flag c is what stops a nested call on the same thread from starting a second
                // drain. The finally block resets c even if a callback throws, and the outer loop
                // repeats while v0.v_2.a returns true for the target.
                synchronized(observer.f) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val size = scopeMaps.c
                            if (size > 0) {
                                val content = scopeMaps.a
                                var index = 0
                                do {
                                    val scopeMap = content[index] as v0.u_2
                                    val set = scopeMap.g
                                    val elements = set.b
                                    val metadata = set.a
                                    val lastGroup = metadata.size - 2
                                    // visit every full slot of the set, then clear it
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // Every group before the last reads 8 slots. For
                                                // example, group 2 with lastGroup 3 gives -1,
                                                // inverse 0, shift 0, so 8 slots are read. At the
                                                // last group the difference is 0, its inverse is -1
                                                // and ushr 31 gives 1, so 7 slots are read.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // Each slot's status sits in the low byte of word. A
                                                    // value below 128 sends the element at group*8+slot
                                                    // to scopeMap.a, and shifting word right by 8 moves
                                                    // to the next slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        val element = elements[(group shl 3) + slot]
                                                        scopeMap.a.invoke(element)
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group reads fewer than 8 slots, so
                                                // this ends the scan there.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    set.b()
                                    index++
                                } while (index < size)
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (v0.v_2.a(target as v0.v_2))
            Unit
        }
        10 -> {
            val producer = target as SheetCallbacks
            producer.invoke() as ViewModelStoreOwner
        }
        11 -> {
            val callback = target as SheetCallbacks
            callback.invoke()
            Unit
        }
        12 -> {
            val descriptor = target as vj.h_2
            xj.a0_2.g(descriptor, descriptor.k)
        }
        13 -> {
            val popup = target as w1.r_2
            val coordinates = w1.r_2.d(popup)
            // Returns true only when w1.r_2.d gives coordinates whose g() is true and the popup
            // also reports a content size. A null from either check gives false.
            if ((if (coordinates != null && coordinates.g()) coordinates else null) == null || popup.getPopupContentSize_bOM6tXw() == null) false else true
        }
        14 -> {
            val callback = target as DialogCallbacks
            callback.invoke()
            Unit
        }
        15 -> {
            val callback = target as DialogCallbacks
            callback.invoke()
            Unit
        }
        16 -> {
            val callback = target as DialogCallbacks
            callback.invoke()
            Unit
        }
        17 -> {
            val holder = target as DialogItems
            holder.items.size
        }
        18 -> {
            val producer = target as DialogCallbacks
            producer.invoke() as ViewModelStoreOwner
        }
        19 -> {
            // Cases 19 and 20 use their target only for the cast, which still throws on a
            // mismatched type, and return a fixed log prefix.
            target as C0.y_2
            "Core_PropertiesBuilder putAttrObject() "
        }
        20 -> {
            target as Ba.f_2
            "Core_ScreenNameTrackingHelper trackScreenNames() : Tracking Screen Names "
        }
        21 -> {
            val producer = target as PageCallbacks
            producer.invoke() as ViewModelStoreOwner
        }
        22 -> {
            val model = target as BlogListViewModel
            model.pagedDataSource
        }
        23 -> {
            val callback = target as DialogCallbacks
            callback.invoke()
            Unit
        }
        24 -> {
            val callback = target as DialogCallbacks
            callback.invoke()
            Unit
        }
        25 -> {
            val serializer = target as xj.y_2
            // Uses the same builder as case 7, with serial name kotlin.Unit, kind vj.l.i and
            // ri.i_2 case 14.
            n6.e0.u("kotlin.Unit", vj.l.i, arrayOf<vj.g_2>(), ri.i_2(serializer, 14))
        }
        26 -> {
            val producer = target as PanelCallbacks
            producer.invoke() as ViewModelStoreOwner
        }
        27 -> {
            val callback = target as PanelCallbacks
            callback.invoke()
            Unit
        }
        28 -> {
            val callback = target as OverlayCallbacks
            callback.invoke()
            Unit
        }
        else -> {
            val callback = target as OverlayCallbacks
            callback.invoke()
            Unit
        }
    }
}
