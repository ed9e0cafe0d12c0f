// Stand-in for the chat SDK's store check (the SDK isn't served on Maven Central): whether a
// boolean state's new value counts as an update of the old one.
package store

fun interface StoreFunction {
    fun updated(oldValue: Boolean?, newValue: Boolean?): Boolean
}
