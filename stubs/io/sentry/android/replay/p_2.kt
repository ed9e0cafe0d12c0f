// Stand-in for Sentry session replay's screenshot recorder settings (sentry-android-replay isn't served):
// a the recording width, b the height, c and d the scale factors, e the frame rate, f the bit rate.
package io.sentry.android.replay

class p_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Int,
    @JvmField val f: Int,
)
