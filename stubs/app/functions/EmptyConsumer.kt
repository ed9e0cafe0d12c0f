// Adapter: RxJava's empty consumer (Functions.emptyConsumer()) under the name the code uses; the
// int is the minified class's role, which is always the empty consumer here.
package app.functions

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class EmptyConsumer(val kind: Int) : Consumer<Any?> by Functions.emptyConsumer()
