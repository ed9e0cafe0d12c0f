// Stand-in for media3's BinarySearchSeeker.TimestampSeeker (protected in the library): finds the position
// of a target timestamp in the bytes peeked from an input.
package seeker

import java.io.IOException

interface TimestampSeeker {
    @Throws(IOException::class)
    fun searchTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult

    fun onSeekFinished()
}
