// Stand-in for the MoEngage SDK's per-app preference key (the SDK can't be had): a key of the global
// preferences made for one app id.
package prefs

fun sharedPrefKey(key: String, appId: String): String = "${key}_$appId"
