// Adapter: okio's zip reader helpers (okio.internal.ZipFilesKt): readEntry reads one central directory
// entry, buildIndex (private to okio, reached by reflection) maps the entries and their parent
// directories by path, hex formats a signature as okio's messages do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package resourcefs

import okio.BufferedSource
import okio.Path
import okio.internal.readEntry

object ZipFiles {
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry = source.readEntry()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val method = Class.forName("okio.internal.ZipFilesKt").getDeclaredMethod("buildIndex", List::class.java)
        method.isAccessible = true
        return method.invoke(null, entries) as Map<Path, ZipEntry>
    }

    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)
}
