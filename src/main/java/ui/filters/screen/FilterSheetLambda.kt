/*
 * Runs the bottom sheet's actions by index: apply or clear filters and dismiss, dismiss alone,
 * read CATEGORY_ID or QUERY, or return the host activity.
 */
package ui.filters.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FilterSheetLambda(
    val dialog: FilterBottomSheet,
    val caseIndex: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            dialog.viewModel.applyFilters()
            dialog.dismiss()
            Unit
        }
        1 -> {
            val model = dialog.viewModel
            // Clearing runs in a coroutine, so dismiss happens without waiting for it to finish.
            model.viewModelScope.launch {
                model.clearFilters()
            }
            dialog.dismiss()
            Unit
        }
        2 -> {
            dialog.dismiss()
            Unit
        }
        3 -> dialog.arguments?.get("CATEGORY_ID") as? String
        4 -> dialog.arguments?.get("QUERY") as? String
        else -> {
            val owner = dialog.requireActivity()
            owner
        }
    }
}
