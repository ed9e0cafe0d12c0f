// Stand-in for Sentry session replay's video encoder (sentry-android-replay isn't served): the recorder's
// settings, the SDK's options and the MediaCodec that the encoder's format (b_2's role 18) is made for.
package encoding

import android.media.MediaCodec
import io.sentry.android.replay.video.a_2
import io.sentry.y1_2

class VideoEncoder(
    @JvmField val config: a_2,
    @JvmField val options: y1_2,
    @JvmField val mediaCodec: MediaCodec,
)
