/*
 * Immutable brands screen state, replaced by copying, for example when the basket count changes.
 */
package app.ui.compose4

data class ViewState(
    val isLoading: Boolean,
    val parents: List<Any?>,
    val children: List<Any?>,
    val subChildren: List<Any?>,
    val displayBrandsList: List<Any?>,
    val favorites: List<Any?>,
    val basketItemCount: Int
)
