// Stand-in, under its minified name, for media3's Format, built from a [s]: a id, d language, e
// selection flags, m sample MIME type, p initialization data, F accessibility channel.
package B2

class t_2(builder: s) {
    @JvmField val a: String? = builder.a
    @JvmField val d: String? = builder.d
    @JvmField val e: Int = builder.e
    @JvmField val m: String? = builder.l
    @JvmField val p: List<ByteArray> = builder.o ?: emptyList()
    @JvmField val F: Int = builder.E
}
