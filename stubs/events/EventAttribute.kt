// Stand-in for MoEngage core's log attribute (the SDK can't be had): a named value (a batch's JSON, an encoded
// network result) that a log line carries.
package events

class EventAttribute(@JvmField val name: String, @JvmField val value: String)
