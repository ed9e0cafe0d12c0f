package maps

/** Checks of map entries before a map is built from them. */
object EntryChecks {
    /** Throws NullPointerException, naming the entry, when [key] or [value] is null. */
    @JvmStatic
    fun requireEntry(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
