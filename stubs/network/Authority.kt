// Stand-in for MoEngage core's Authority (the SDK can't be had): a host of the SDK's data centre, which its
// AuthorityHandler logs by [host].
package network

class Authority(@JvmField val host: String)
