// Stand-in for the MoEngage SDK's integrated-module metadata (the SDK can't be had): the SDK modules
// present, the app version last synced and the app's current version.
package batch

import appinfo.AppMeta

class IntegratedModuleMeta(
    val integrations: List<*>,
    val syncedAppVersion: Int,
    val appMeta: AppMeta,
)
