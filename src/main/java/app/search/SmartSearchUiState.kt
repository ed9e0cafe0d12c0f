package app.search

import com.dorravex.model.api.SmartSearchDataResponse

/**
 * State of the smart search list: the suggestions answer (categories and recent searches) once it has
 * loaded, null before.
 */
data class SmartSearchUiState(
    val data: SmartSearchDataResponse? = null
)
