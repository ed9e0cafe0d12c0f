// Stand-in for the repackaged ExoPlayer 2 DRM session listener (ExoPlayer 2 isn't served; media3's listener
// takes the window and period): the two events that the chat SDK's merged callbacks hand on.
package com.dordavel.com.google.android.exoplayer2.drm

interface DefaultDrmSessionEventListener {
    fun onDrmKeysLoaded()

    fun onDrmSessionAcquired()
}
