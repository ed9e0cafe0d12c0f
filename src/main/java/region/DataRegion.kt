package region

/**
 * The MoEngage data centre that an app's data is held in; the app picks one from its configuration.
 */
enum class DataRegion {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
}
