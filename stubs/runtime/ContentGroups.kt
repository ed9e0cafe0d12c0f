// Stand-ins for Compose runtime's bookkeeping of a group's pending children (its Pending, KeyInfo, JoinedKey and
// MutableScatterMultiMap, which the library keeps private or internal): a ContentGroup holds the entries of a
// group's children, each with its key and object key; GroupedEntries is the map from a key (a JoinedKey of the
// key and object key where there is one) to its entry or list of entries, as b_2's role 23 builds it.
package runtime

import androidx.collection.MutableScatterMap

class ContentGroup(@JvmField val entries: List<ContentEntry>)

class ContentEntry(@JvmField val key: Int, @JvmField val objectKey: Any?)

data class JoinedKey(val left: Any?, val right: Any?)

class GroupedEntries(@JvmField val map: MutableScatterMap<Any, Any>)
