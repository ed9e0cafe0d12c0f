/*
 * Holds an icon resource id, a title and the action run on click.
 */
package app.account

data class ClickableRowItem(
    val iconId: Int,
    val title: String,
    val onClickListener: () -> Unit
)
