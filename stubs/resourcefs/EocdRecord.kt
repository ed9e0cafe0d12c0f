// Stand-in: okio's end-of-central-directory record (private to okio's zip reader): the comment length,
// the entry count and the central directory's offset.
package resourcefs

class EocdRecord(val commentLength: Int, val entryCount: Long, val centralDirectoryOffset: Long)
