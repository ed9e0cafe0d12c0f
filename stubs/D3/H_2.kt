// Stand-in, under its minified name, for media3's TsPayloadReader.TrackIdGenerator: a makes the
// next id (c, and e as "prefix/id"), b checks that a was called.
package D3

class H_2(private val prefix: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {
    @JvmField var c: Int = Int.MIN_VALUE
    @JvmField var e: Any? = null

    fun a() {
        c = if (c == Int.MIN_VALUE) firstTrackId else c + trackIdIncrement
        e = (if (prefix != Int.MIN_VALUE) "$prefix/" else "") + c
    }

    fun b() {
        check(c != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
    }
}
