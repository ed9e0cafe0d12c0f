// Adapter, under the name the app uses, for RxJava 2's global error hook
// (io.reactivex.plugins.RxJavaPlugins' error handler): setting the hook hands it on.
package hooks

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

object HookRegistry {
    /** The handler of errors that RxJava can't deliver to a subscriber. */
    @JvmStatic
    var hook: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
