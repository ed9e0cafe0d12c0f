package cellactions

import kotlin.jvm.internal.Lambda

/**
 * A product cell's tap: hands [argument] to [action]. [role] names the tap (20: the out-of-stock
 * label's notify-me); every role the code creates hands on alike.
 */
class ActionLambda(private val action: Function1<*, *>, private val argument: Any?, private val role: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (action as (Any?) -> Any?)(argument)
}
