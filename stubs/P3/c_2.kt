// Stand-in, under its minified name, for media3's OggSeeker (package-private in the library): d reads
// from the input and gives the next position to seek to (-1 when done), createSeekMap the stream's
// seek map, startSeek starts a seek to a granule.
package P3

interface c_2 {
    fun d(input: X2.k_2?): Long

    fun createSeekMap(): X2.A_2

    fun startSeek(position: Long)
}
