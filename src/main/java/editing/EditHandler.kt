package editing

/** Opens an address for editing. */
fun interface EditHandler {
    fun edit(address: Any?)
}
