// Adapter: the entry predicate okio's class-path file system opens jars with: class files are not
// resources, so their entries are left out.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package resourcefs

class EntryFilter : (ZipEntry) -> Boolean {
    override fun invoke(entry: ZipEntry): Boolean = !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)

    companion object {
        val INSTANCE = EntryFilter()
    }
}
