// Stand-in for an editor of Coil's disk LRU cache (coil.disk.DiskLruCache.Editor, internal to
// Coil): the entry being written and the cache it goes into.
package editor

import disk.CacheEntry
import disk.LruDiskCache

class CacheEditor(val cache: LruDiskCache, val entry: CacheEntry) {
    /** Ends the edit: a successful one publishes the entry, a failed one drops its files. */
    fun complete(success: Boolean) {
        if (success) cache.publish(entry) else cache.discard(entry)
    }
}
