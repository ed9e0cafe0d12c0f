package app.navlist

import androidx.compose.runtime.mutableStateListOf

/** The entries chosen in a list, as Compose state: a tap adds an entry or takes it out again. */
class MutableNavList {
    val chosen = mutableStateListOf<Any?>()

    fun toggle(entry: Any?) {
        if (!chosen.remove(entry)) chosen.add(entry)
    }
}
