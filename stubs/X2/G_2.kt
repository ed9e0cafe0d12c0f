// Stand-in, under its minified name, for media3's TrackOutput (media3 is not on the class path):
// b declares the track's format.
package X2

interface G_2 {
    fun b(format: B2.t_2)
}
