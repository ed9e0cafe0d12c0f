package app.ui.optionselect

/**
 * What an options selector calls when the customer taps one of an option's values: it gets the
 * tapped value's name (the product screen's view model then picks the variation that has it).
 */
typealias OptionSelectHandler = (String) -> Any?
