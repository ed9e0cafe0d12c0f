// Stand-in, under its minified name, for media3's Format.Builder: a id, d language, e selection
// flags, l sample MIME type, o initialization data, E accessibility channel.
package B2

class s {
    @JvmField var a: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Int = 0
    @JvmField var l: String? = null
    @JvmField var o: List<ByteArray>? = null
    @JvmField var E: Int = -1
}
