// Stand-in: okio's class-path file system (okio.internal.ResourceFileSystem, whose class loader, system
// file system and root okio keeps private), with the members the code reads: the class loader whose
// roots it lists, the file system that opens them, and the root of each archive.
package resourcefs

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ResourceFileSystem(val classLoader: ClassLoader, val systemFileSystem: FileSystem) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}
