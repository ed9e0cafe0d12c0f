package tree

/**
 * A node of a tree: the [index]-th child of [parent], or a root when [parent] is null.
 */
class TreeNode(val parent: TreeNode?, val index: Int) {

    /** Child indices from the root down to this node. */
    val path: List<Int>
        get() {
            val indices = ArrayList<Int>()
            var node: TreeNode? = this
            while (node != null) {
                indices.add(node.index)
                node = node.parent
            }
            return indices.asReversed()
        }

    companion object {
        /**
         * Document order: a parent before its children, siblings by index, each subtree before the
         * next sibling.
         */
        @JvmField
        val COMPARATOR: Comparator<TreeNode> = Comparator { a, b ->
            val pathA = a.path
            val pathB = b.path
            for (i in 0 until minOf(pathA.size, pathB.size)) {
                val c = pathA[i].compareTo(pathB[i])
                if (c != 0) return@Comparator c
            }
            pathA.size.compareTo(pathB.size)
        }
    }
}
