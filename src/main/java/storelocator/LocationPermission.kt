package storelocator

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the customer let the store locator use the device location: null until the answer is known. */
class LocationPermission {
    private val granted = MutableStateFlow<Boolean?>(null)

    fun currentValue(): Boolean? = granted.value

    /** [currentValue], as the store card reads it. */
    val value: Boolean?
        get() = granted.value

    fun update(isGranted: Boolean) {
        granted.value = isGranted
    }
}
