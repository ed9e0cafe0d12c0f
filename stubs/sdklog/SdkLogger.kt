// The MoEngage SDK's Logger under the name MainApplication uses: the stand-in Oa.g_2 (its minified
// name); SdkLogger.log is g_2's companion log.
package sdklog

typealias SdkLogger = Oa.g_2
