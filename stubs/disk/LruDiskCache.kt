// Stand-in for Coil's disk LRU cache (coil.disk.DiskLruCache, internal to Coil) with the members
// the app calls: entries by key, in least-recently-used order, readable once committed.
package disk

class LruDiskCache {
    private val entries = LinkedHashMap<String, CacheEntry>(16, 0.75f, true)

    /** The committed entry for key, or null. */
    @Synchronized
    fun get(key: String): CacheEntry? = entries[key]?.takeIf { it.readable }

    @Synchronized
    internal fun publish(entry: CacheEntry) {
        entry.readable = true
        entries[entry.key] = entry
    }

    @Synchronized
    internal fun discard(entry: CacheEntry) {
        if (!entry.readable) entries.remove(entry.key)
        entry.files.forEach { it.delete() }
    }
}
