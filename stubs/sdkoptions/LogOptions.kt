// Stand-in for the MoEngage SDK's log config, under the name the app uses; the SDK isn't served on
// Maven Central. [level] is the most verbose level logged (1 error … 5 verbose).
package sdkoptions

class LogOptions(val level: Int, val isEnabledForReleaseBuild: Boolean)
