// Adapter: androidx.fragment's back stack record (BackStackRecord, package-private there) under its minified
// name: a transaction begun on the fragment manager, with the short members the code calls.
package androidx.fragment.app

class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** doAddOp(containerId, fragment, tag, op): op 1 adds, 2 replaces. */
    fun d(containerId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 2) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
    }

    /** addToBackStack(name) */
    fun c(name: String?) {
        transaction.addToBackStack(name)
    }

    /** commit() */
    fun i(): Int = transaction.commit()
}
