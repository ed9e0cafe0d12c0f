package app.businessdetails

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value to [function] (a one-argument function): [kind] 0 takes the errors, the others the
 * values of the business details screen's subscriptions.
 */
class CallbackWrapper(private val function: Function<*>, val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
