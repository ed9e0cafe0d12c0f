package app.checkout.events

/** Processes the events that the checkout page sends to the app. */
interface BasketUiState
