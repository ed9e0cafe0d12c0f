package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/** Keeps the size of the element laid out in [size] (the address form's country field, kind 26). */
class StateConsumer(private val size: MutableState<Size>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        size.value = coordinates.size.toSize()
    }
}
