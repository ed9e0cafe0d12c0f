// Stand-in, under its minified name, for the Facebook SDK's Graph request task (the SDK isn't served): run on
// the executor it is given, it hands the batch's requests to the ones kept as sent; nothing goes out.
package L5

import java.util.concurrent.Executor

class E_2(@JvmField val batch: F_2) {
    fun executeOnExecutor(executor: Executor): E_2 {
        executor.execute { sent.addAll(batch.requests) }
        return this
    }

    companion object {
        @JvmField
        val sent: MutableList<D_2> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
