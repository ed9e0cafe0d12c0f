// Stand-in, under its minified name, for the MoEngage push SDK's payload utilities (the SDK isn't
// served on Maven Central): N stamps a push payload with the time it was received (as the SDK's
// MOE_MSG_RECEIVED_TIME), unless it already has one. The same minified name also stands for the app's
// spinner: l is loading.LoadingIndicator in post-compiler form; and for maps-compose's markers (the library
// needs Google Maps, which can't be loaded here): O is rememberMarkerState, d Marker, which puts a
// stand-in Marker on the stand-in map that LocalMarkerMap provides while it is composed.
package O0

import androidx.compose.ui.input.key.type
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import androidx.compose.ui.Modifier
import labels.invokeComposable
import loading.LoadingIndicator

object c_2 {
    /**
     * A Compose key event's type (androidx.compose.ui.input.key's KeyEvent.type) as its number, under
     * the same minified name: 2 key down, 1 key up, 0 unknown.
     */
    @JvmStatic
    fun J(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        androidx.compose.ui.input.key.KeyEventType.KeyDown -> 2
        androidx.compose.ui.input.key.KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic
    fun N(pushPayload: Bundle) {
        if (!pushPayload.containsKey("MOE_MSG_RECEIVED_TIME")) {
            pushPayload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
        }
    }

    /** LoadingIndicator(modifier, color); bit 0 of [default]: the modifier takes its default. */
    @JvmStatic
    fun l(modifier: Modifier?, color: String?, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0 || modifier == null) Modifier else modifier
        invokeComposable(composer) { LoadingIndicator(m, color) }
    }

    /** rememberMarkerState(position); bit 0 of [default] is the key's default (none). */
    @JvmStatic
    fun O(position: LatLng, composer: Composer, changed: Int, default: Int): E9.l0_2 {
        composer.startReplaceGroup(-1803473153)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = E9.l0_2(position)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as E9.l0_2
    }

    /**
     * Marker(state, contentDescription, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation,
     * snippet, tag, title, visible, zIndex, onClick, …): of these the stand-in map keeps the position,
     * icon and click; bit 12 of [default]: visible takes its default (true).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        state: E9.l0_2, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
        icon: BitmapDescriptor?, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
        visible: Boolean, zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
        onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = invokeComposable(composer) {
        val map = LocalMarkerMap.current
        if (map != null && (default and (1 shl 12) != 0 || visible)) {
            MapMarker(map, state, icon, onClick as ((Marker) -> Boolean)?)
        }
    }

    @Composable
    private fun MapMarker(map: GoogleMap, state: E9.l0_2, icon: BitmapDescriptor?, onClick: ((Marker) -> Boolean)?) {
        val marker = remember(map) { Marker(state.position, icon, onClick).also { map.markers += it } }
        marker.position = state.position
        marker.icon = icon
        marker.onClick = onClick
        DisposableEffect(map) { onDispose { map.markers -= marker } }
    }
}

/** The stand-in map that the markers composed under it join (maps-compose's GoogleMap gives its markers theirs). */
val LocalMarkerMap = staticCompositionLocalOf<GoogleMap?> { null }
