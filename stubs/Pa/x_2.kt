// The MoEngage SDK's SdkInstance under its minified name: the stand-in sdk.AnalyticsClient, whose d
// is the instance's logger.
package Pa

typealias x_2 = sdk.AnalyticsClient
