// The app's config steps (config.ConfigActions) under the minified name that the chat SDK's merged callback
// calls them by: d the info config's decoding, g the loaded value's handling.
package fc

import config.ConfigActions

object g_2 {
    @JvmField
    val d: (Any?) -> Any? = ConfigActions.infoConfigMapper

    @JvmField
    val g: (Any?) -> Unit = ConfigActions.valueHandler
}
