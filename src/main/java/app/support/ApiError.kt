package app.support

/** What failed when a screen hands over to the error screen: [CONFIG], the store's config. */
enum class ApiError {
    CONFIG,
}
