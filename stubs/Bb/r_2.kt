// Stand-in, under its minified name, for the MoEngage push SDK's log payloads (the SDK isn't served
// on Maven Central): kind 0 carries a push payload; toString shows it.
package Bb

class r_2(@JvmField val kind: Int, @JvmField val a: Any?) {
    override fun toString(): String =
        when (kind) {
            0 -> "pushPayload: $a"
            else -> a.toString()
        }
}
