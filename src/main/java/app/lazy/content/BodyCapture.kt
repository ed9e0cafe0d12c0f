/*
 * Suspend callback that stores each received response body in a shared reference, replacing any
 * earlier one.
 */
package app.lazy.content

import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Stores the received [ResponseBody] in [bodyRef].
 */
class BodyCapture(@JvmField val bodyRef: Ref.ObjectRef<ResponseBody>) : suspend (ResponseBody) -> Unit {

    override suspend fun invoke(body: ResponseBody) {
        bodyRef.element = body
    }
}
