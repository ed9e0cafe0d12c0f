// Stand-in for the MoEngage SDK's key-value store row (the SDK can't be had); id is -1 until the
// entry has a row, timestamp is when it was stored in milliseconds.
package keyvalue

data class StoreEntity(val id: Long, val key: String, val value: String, val timestamp: Long)
