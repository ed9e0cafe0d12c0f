package bootstrap

import com.dorravex.model.config.Customer
import events.ConsumableEvent
import events.NavigationEvent

/**
 * MainActivity's state: where the start flow goes next ([navigationEvent]), whether the start-up
 * is done ([isReady]), the last one-off [unitEvent], the signed-in [customer], the analytics user
 * properties that the customer's tags give ([userProperties], property name to tag) and how many
 * merchandising sessions this run has started ([sessionCount]).
 */
data class MainActivityState(
    val navigationEvent: NavigationEvent?,
    val isReady: Boolean,
    val unitEvent: ConsumableEvent<Unit>?,
    val customer: Customer?,
    val userProperties: Map<String, String>,
    val sessionCount: Int,
)
