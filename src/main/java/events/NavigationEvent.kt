package events

import navigation.Destination

/** A request in MainActivity's state to move on to [destination]. */
data class NavigationEvent(val destination: Destination)
