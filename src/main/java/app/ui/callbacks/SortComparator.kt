/*
 * Orders values with one of seven comparisons chosen by classId: cases 0 to 5 and an else branch
 * for every other value. event carries the context each ordering needs, such as a selector layout,
 * a reference point, a thread, a key function, a wrapped comparator or a button group. Cases 4 and
 * 5 delegate first and break ties with a second key, and case 5 expects another SortComparator in
 * event. Both elements must have the type the chosen case casts to, or compare throws.
 */
package app.ui.callbacks

import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import geo.GeoUtils
import notifications.MetadataChangeNotification
import tree.TreeNode
import types.TypeItem

/**
 * Several comparators merged into one class; [classId] selects which ordering is applied.
 */
class SortComparator(val event: Any?, val classId: Int) : Comparator<Any?> {

    /**
     * Fixes classId at 4: the wrapped comparator decides first and tree nodes break ties.
     */
    constructor(comparator: Comparator<*>) : this(comparator, 4)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        return when (classId) {
            0 -> {
                // Orders items by the position of their option identifier in the selector layout.
                val item = a as OptionsSelectorItem
                val data = event as VOptionsSelector
                // indexOfFirst gives -1 for an identifier missing from the layout, which sorts it
                // before every found one. A null layout or null entries give null on both sides,
                // so all items compare equal.
                val lhsIndex = data.layout?.entries?.indexOfFirst { it.key == item.optionIdentifier }
                val item2 = b as OptionsSelectorItem
                val rhsIndex = data.layout?.entries?.indexOfFirst { it.key == item2.optionIdentifier }
                compareValues(lhsIndex, rhsIndex)
            }

            1 -> {
                val getLatLongFromAddress = a as StoreStockLocation
                // Missing coordinates become 0.0, so a location without a latitude or longitude is
                // measured as if it sat at 0,0 and usually sorts far down the ascending distance
                // order.
                val lhsLatLong = LatLng(getLatLongFromAddress.latitude ?: 0.0, getLatLongFromAddress.longitude ?: 0.0)
                val storeLatLong = (event as LatLng)
                val lhsDistance = GeoUtils.distanceBetween(storeLatLong, lhsLatLong)
                compareValues(
                    lhsDistance,
                    GeoUtils.distanceBetween(
                        storeLatLong,
                        LatLng((b as StoreStockLocation).latitude ?: 0.0, b.longitude ?: 0.0)
                    )
                )
            }

            2 -> {
                val m = a as Thread
                val n = b as Thread
                // The thread held in event always sorts after the others, and the rest are ordered
                // by name in descending order: "b" comes before "a" because the comparison runs
                // from b to a.
                if (m === n) {
                    0
                } else if (m === event) {
                    1
                } else if (n === event) {
                    -1
                } else {
                    n.name.compareTo(m.name)
                }
            }

            3 -> {
                // Keys are compared as strings, so numeric results order text-wise, and "10" sorts
                // before "9".
                val selector = event as (Any?) -> Any?
                val lhs = selector.invoke(a as TypeItem).toString()
                compareValues(
                    lhs,
                    selector.invoke(b as TypeItem)
                        .toString()
                )
            }

            4 -> {
                val function = event as Comparator<Any?>
                // Only a tie from the wrapped comparator falls back to TreeNode.COMPARATOR on the
                // two notifications' nodes.
                var r = function.compare(a, b)
                if (r == 0) {
                    r = TreeNode.COMPARATOR.compare(
                        (a as MetadataChangeNotification).node,
                        (b as MetadataChangeNotification).node
                    )
                }
                r
            }

            5 -> {
                val function = event as SortComparator
                // Ties from the inner SortComparator are broken by notification id, so two
                // distinct notifications with different ids never compare equal.
                val r = function.compare(a, b)
                if (r == 0) {
                    compareValues(
                        (a as MetadataChangeNotification).id,
                        (b as MetadataChangeNotification).id
                    )
                } else {
                    r
                }
            }

            else -> {
                // Checked buttons first, then pressed ones, then by position in the group.
                val button = a as MaterialButton
                val button1 = b as MaterialButton
                // Compares checked state first, pressed state only when that ties, and the child
                // position in the group only when both tie. For example, two unchecked and
                // unpressed buttons at indexes 0 and 2 give a negative result.
                var result = button.isChecked.compareTo(button1.isChecked)
                if (result == 0) {
                    result = button.isPressed.compareTo(button1.isPressed)
                    if (result == 0) {
                        val group: ViewGroup = event as MaterialButtonToggleGroup
                        result = group.indexOfChild(button).compareTo(group.indexOfChild(button1))
                    }
                }
                result
            }
        }
    }
}
