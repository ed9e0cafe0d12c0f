// Stand-in, under its minified name, for the MoEngage SDK's SdkInstance (the SDK can't be had):
// d is the instance's logger.
package Pa

class x_2(@JvmField val d: Oa.g_2)
