// Stand-in for the Ometria SDK's log settings, under the name the app uses; the SDK isn't served on
// Maven Central. Holds the SDK's log level (android.util.Log priorities; 2 is VERBOSE).
package logsettings

object LogSettings {
    @JvmStatic
    @Volatile
    var level: Int = 6
}
