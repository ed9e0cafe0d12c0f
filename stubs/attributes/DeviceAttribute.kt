// Stand-in for the MoEngage SDK's device attribute (the SDK can't be had): a named value tracked for
// the device.
package attributes

data class DeviceAttribute(val name: String, val value: Any)
