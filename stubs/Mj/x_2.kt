// Stand-in, under its minified name, for Joda-Time's DateTimeParser over an InternalParser; c wraps
// an internal parser (one already wrapped is returned as it is).
package Mj

class x_2(@JvmField val a: w_2) : w_2 {
    companion object {
        @JvmStatic
        fun c(parser: w_2): x_2 = parser as? x_2 ?: x_2(parser)
    }
}
