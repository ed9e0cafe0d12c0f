// Stand-in, under its minified name, for media3's MediaSourceList.MediaSourceHolder: b its uid, c
// the active media period ids, d the first window index in the child.
package K2

class W_2 {
    @JvmField val b: Any = Any()
    @JvmField val c: MutableList<R2.x_2> = ArrayList()
    @JvmField var d: Int = 0
}
