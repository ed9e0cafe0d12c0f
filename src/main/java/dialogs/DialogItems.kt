package dialogs

/** What a dialog lists: its [items]. */
interface DialogItems {
    val items: List<*>
}
