package app.filter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The product list filters that the customer has picked, kept while the app runs. Each view model
 * provider call makes a new one (SwitchingProvider id 17); the filter screen shares one through its
 * component.
 *
 * Picks are kept per list (by its key: a category id or a search text) until they are applied or
 * cleared.
 */
class FilterRepository {
    private val picks = MutableStateFlow<Map<String, Set<String>>>(emptyMap())

    /** The picked tags of every list, by the list's key. */
    val pickedTags: StateFlow<Map<String, Set<String>>>
        get() = picks

    fun picked(key: String): Set<String> = picks.value[key].orEmpty()

    /** Picks [tag] for the list [key], or unpicks it when it was picked. */
    fun toggle(key: String, tag: String) {
        picks.update { all ->
            val current = all[key].orEmpty()
            all + (key to if (tag in current) current - tag else current + tag)
        }
    }

    /** Sets the picks of the list [key] to [tags]. */
    fun set(key: String, tags: Set<String>) {
        picks.update { it + (key to tags) }
    }

    /** Forgets the picks of the list [key]. */
    fun clear(key: String) {
        picks.update { it - key }
    }
}
