// Adapter: okio's ZipFileSystem (its constructor is internal to okio) under the three-argument form
// the code calls; the archive comment, which the code reads past without keeping, is left out.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package filesystem

import okio.FileSystem
import okio.internal.ZipEntry

fun ZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, ZipEntry>): okio.ZipFileSystem =
    okio.ZipFileSystem(zipPath, fileSystem, entries, null)
