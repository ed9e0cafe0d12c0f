// Stand-in for the repackaged ExoPlayer 2 spherical (360°) video view (ExoPlayer 2 isn't served; media3's
// SphericalGLSurfaceView is final and keeps its surface private): a is the step the view posts when its renderer's
// texture is ready: the new texture's surface goes to the video surface listener (media3's type), then the old
// texture and surface are released.
package com.dordavel.com.google.android.exoplayer2.ui.spherical

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.view.Surface
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

class SphericalSurfaceView(context: Context) : GLSurfaceView(context) {
    var surfaceListener: SphericalGLSurfaceView.VideoSurfaceListener? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null

    companion object {
        @JvmStatic
        fun a(view: SphericalSurfaceView, texture: SurfaceTexture) {
            val oldTexture = view.surfaceTexture
            val oldSurface = view.surface
            view.surfaceTexture = texture
            view.surface = Surface(texture).also { view.surfaceListener?.onVideoSurfaceCreated(it) }
            oldTexture?.release()
            oldSurface?.release()
        }
    }
}
