package handlers

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a flow of the screens does when it fails (its `catch`); [role] 3 is the home's product list
 * loading: the failure is logged and the list keeps what it last showed. [arity] and [completion]
 * are the compiled lambda's own.
 */
@Suppress("UNUSED_PARAMETER")
class ErrorHandler(arity: Int, completion: Any?, private val role: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (role) {
            3 -> Log.w("HomeProductList", "The product list could not be loaded", error)
        }
    }
}
