package notifications

import tree.TreeNode

/**
 * A change of the metadata of tree [node]; [id] numbers the notifications in the order they were
 * raised.
 */
class MetadataChangeNotification(val node: TreeNode, val id: Long)
