// Adapter: okio's zip entry (okio.internal.ZipEntry, internal to okio) under the name the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package resourcefs

typealias ZipEntry = okio.internal.ZipEntry
