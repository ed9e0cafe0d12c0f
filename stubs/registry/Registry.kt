// Stand-in for a saveable state holder's registry (compose-runtime-saveable keeps it private): the
// saved states of the entries not shown now, by key. A shown entry's state is taken out while it
// shows and put back when it leaves.
package registry

class Registry {
    val previouslyComposedKeys: MutableSet<Any?> = LinkedHashSet()
}
