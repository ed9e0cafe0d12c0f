// Stand-in, under its minified name, for media3's MediaSource.MediaPeriodId: a period uid, b ad
// group, c ad index, d window sequence number, e next ad group; a(uid) copies it with another uid.
package R2

class x_2(
    @JvmField val a: Any,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Long,
    @JvmField val e: Int,
) {
    fun a(newPeriodUid: Any): x_2 = if (a == newPeriodUid) this else x_2(newPeriodUid, b, c, d, e)
}
