package config

import region.DataRegion

/**
 * The SDK's start-up configuration for the app [appId]: the [dataCenter] its data goes to (the first data
 * centre unless the app names another).
 */
class AppConfig(val appId: String) {
    var dataCenter: DataRegion = DataRegion.DATA_CENTER_1
}
