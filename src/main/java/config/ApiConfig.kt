package config

/** The outcome of the store's config call: its HTTP [apiStatus]. */
data class ApiConfig(val apiStatus: Int)
