package com.dorravex.model.vlayout

/**
 * The purchase option chosen in a subscription selector.
 */
enum class Selections {
    ONETIME,
    SUBSCRIPTION,
}
