package app.ui.storelocator

/** The store map's icons: [userLocationIcon] is the drawable of the marker at the device's location, if any. */
class MarkerIconProvider(private val userIcon: Int?) {
    fun userLocationIcon(): Int? = userIcon
}
