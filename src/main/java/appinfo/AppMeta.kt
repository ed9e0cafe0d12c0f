package appinfo

/** The installed app's version name and version code. */
class AppMeta(val versionName: String, val versionCode: Int)
