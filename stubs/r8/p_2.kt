// Stand-in, under its minified name, for Material's ViewUtils.RelativePadding: a start, b top, c
// end, d bottom.
package r8

class p_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
}
