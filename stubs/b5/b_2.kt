// Stand-in, under its minified name, for Lottie's LottieFrameInfo (Lottie is not on the class
// path): a start frame, b end frame, c linear, d interpolated, e overall progress, f start value,
// g end value.
package b5

class b_2(@JvmField val kind: Int) {
    @JvmField var a: Float = 0f
    @JvmField var b: Float = 0f
    @JvmField var c: Float = 0f
    @JvmField var d: Float = 0f
    @JvmField var e: Float = 0f
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}
