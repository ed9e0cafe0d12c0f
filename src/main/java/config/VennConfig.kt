package config

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.config.RegistrationConfig

/**
 * Holds the store's config in memory for the whole app: start-up stores the platform API's info
 * answer in [infoConfig] (fetched or read from the cache), and screens read it from here. Until
 * then every setting has its default.
 *
 * Callers read the same two values under several names: the members below other than
 * [infoConfig] all hand on to it or to its theme.
 */
class VennConfig {
    @Volatile
    var infoConfig: InfoConfig = InfoConfig()
        set(value) {
            field = value
            apiConfig = ApiConfig(java.net.HttpURLConnection.HTTP_OK)
        }

    /**
     * The outcome of the config call that [infoConfig] came from: null until start-up has stored a
     * config (fetched, or cached from an earlier successful fetch), then its OK status.
     */
    @Volatile
    var apiConfig: ApiConfig? = null
        private set

    /** The app settings: [infoConfig]. */
    @get:JvmName("configValue")
    val config: InfoConfig
        get() = infoConfig

    val appConfig: InfoConfig
        get() = infoConfig

    val settings: InfoConfig
        get() = infoConfig

    val style: InfoConfig
        get() = infoConfig

    fun config(): InfoConfig = infoConfig

    fun getConfig(): InfoConfig = infoConfig

    fun appConfig(): InfoConfig = infoConfig

    fun settings(): InfoConfig = infoConfig

    fun currentConfig(): InfoConfig = infoConfig

    fun current(): InfoConfig = infoConfig

    fun styleConfig(): InfoConfig = infoConfig

    /** The store's theme: [infoConfig]'s theme. */
    val theme: ThemeConfig
        get() = infoConfig.theme

    val themeConfig: ThemeConfig
        get() = infoConfig.theme

    fun theme(): ThemeConfig = infoConfig.theme

    fun currentTheme(): ThemeConfig = infoConfig.theme

    fun themes(): ThemeConfig = infoConfig.theme

    fun themeConfig(): ThemeConfig = infoConfig.theme

    fun formAppearance(): ThemeConfig = infoConfig.theme

    /** The business registration's settings. */
    fun registrationConfig(): RegistrationConfig = infoConfig.registrationConfig

    /** The modules of the store's product pages, in the order they are shown. */
    val moduleConfigs: List<ModuleConfig>
        get() = infoConfig.productPageModules

    /** The app settings under the name the screens' config repository reads: [infoConfig]. */
    fun vennConfig(): InfoConfig = infoConfig

    /** The screens' themes under the name the address view reads: [infoConfig]'s theme. */
    fun screenThemes(): ThemeConfig = infoConfig.theme

    /** The config that a screen's styles are picked by, as the address view reads it: [infoConfig]. */
    fun baseTheme(): InfoConfig = infoConfig

    /** The store of the cached config's file (its context), handed over by the config's repository. */
    lateinit var contextHolder: services.InfoConfigFileCache

    /** The app's theme under the name the product carousel and the card's corner tags read: [infoConfig]'s theme. */
    fun appTheme(): ThemeConfig = infoConfig.theme

    /** The config that the product carousel picks its cells' style by: [infoConfig]. */
    fun styles(): InfoConfig = infoConfig
}
