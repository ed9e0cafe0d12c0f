// Stand-in for Sentry session replay's video recorder settings (sentry-android-replay isn't served): the frame
// width b and height c, frame rate d, bit rate e and mime type f that the encoder's format is made from.
package io.sentry.android.replay.video

class a_2(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Float,
    @JvmField val e: Int,
    @JvmField val f: String,
)
