package app.businessdetails

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value to [function]: [kind] 0 takes the errors, the others the
 * values of the business details screen's subscriptions.
 */
class CallbackWrapper(private val function: Function1<Any?, Any?>, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
