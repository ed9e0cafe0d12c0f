// Stand-in for MoEngage core's DevicePreferences (the SDK can't be had): the user's data-tracking choice.
package media

class DevicePreferences(@JvmField val isDataTrackingOptedOut: Boolean)
