package app.dispatch

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A video view's surface texture, the surface made from it, and the players that draw on that surface
 * ([DispatchTask] kind 0 swaps in a new texture and hands its surface to each).
 */
class SurfaceTextureHolder {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val listeners = CopyOnWriteArrayList<Listener>()

    /** A player drawing on the holder's surface. */
    class Listener(@JvmField val target: MediaPlayer)
}
