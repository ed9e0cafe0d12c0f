package app.filter

/**
 * The product list filters that the customer has picked, kept while the app runs. Each view model
 * provider call makes a new one (SwitchingProvider id 17); the filter screen shares one through its
 * component.
 */
class FilterRepository
