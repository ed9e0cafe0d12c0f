// Stand-in for an entry of Coil's disk LRU cache (coil.disk.DiskLruCache.Entry, internal to
// Coil): a key and the files that hold its value.
package disk

import java.io.File

class CacheEntry(val key: String, val files: List<File>) {
    /** True once an edit of this entry was committed, so readers may see it. */
    var readable: Boolean = false
}
