// Stand-in, under its minified name, for media3's ExtractorOutput: track gives the output of a
// track id and type.
package X2

interface q_2 {
    fun track(id: Int, type: Int): G_2
}
