// Adapter: RxJava 2's map operator (io.reactivex.internal.operators.observable.ObservableMap) under the
// name the code uses; the third argument is the default-arguments mask.
package operators

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import streams.Source

@Suppress("UNUSED_PARAMETER")
fun MapOperator(source: Source, mapper: Function<Any, Any>, mask: Int): Observable<Any> = ObservableMap(source, mapper)
