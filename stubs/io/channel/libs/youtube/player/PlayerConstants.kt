// Stand-in for the YouTube player that the ChannelIO chat SDK bundles (the SDK isn't served on Maven Central):
// its playback rates.
package io.channel.libs.youtube.player

object PlayerConstants {
    enum class PlaybackRate(val rate: Float) { RATE_0_25(0.25f), RATE_0_5(0.5f), RATE_1(1f), RATE_1_5(1.5f), RATE_2(2f) }
}
