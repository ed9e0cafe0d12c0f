package bootstrap

import com.dorravex.android.startup.MainActivityViewModel
import kotlinx.coroutines.flow.update

/**
 * Works out the analytics user properties of the stored customer: each configured
 * customerTagUserProperties rule whose tag the customer carries and that names a property gives
 * property name to tag. No customer gives an empty map.
 */
suspend fun AnalyticsInitCoroutine(viewModel: MainActivityViewModel) {
    val tags = viewModel.preferences.getCustomer()?.tags.orEmpty()
    val properties = LinkedHashMap<String, String>()
    viewModel.configProvider.getConfig().customerTagUserProperties?.forEach { rule ->
        val name = rule.property
        val tag = rule.tag
        if (name != null && tag != null && tags.contains(tag)) {
            properties[name] = tag
        }
    }
    viewModel.mutableUiState.update { it.copy(userProperties = properties) }
}
