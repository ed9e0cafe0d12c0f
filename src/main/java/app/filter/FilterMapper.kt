package app.filter

/**
 * Turns the filter screen's picks into the query of the product list request; stateless, so each
 * filter view model gets its own.
 */
class FilterMapper
