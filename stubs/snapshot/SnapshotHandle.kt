// Stand-in for the snapshot Coil's disk cache hands out for a committed entry
// (coil.disk.RealDiskCache.RealSnapshot, internal to Coil). `kind` is the role of the merged class
// this stands for; the cache snapshot is role 2.
package snapshot

import disk.CacheEntry

class SnapshotHandle(val snapshot: CacheEntry, val kind: Int)
