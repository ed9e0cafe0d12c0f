// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult (its constructor is private in the library;
// see stubs/seeker/TimestampSeeker.kt): the outcome of one timestamp search, type 0 found, -1 position
// overestimated, -2 underestimated, -3 no timestamp in range.
package seeker

import androidx.media3.common.C

class TimestampSearchResult(
    @JvmField val type: Int,
    @JvmField val timestampToUpdate: Long,
    @JvmField val bytePositionToUpdate: Long,
) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE_RESULT = TimestampSearchResult(-3, C.TIME_UNSET, C.INDEX_UNSET.toLong())
    }
}
