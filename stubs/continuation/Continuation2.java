// Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under a minified name: the base of a
// suspend function's continuation (state machine) as compiled code writes it. Kotlin marks that
// class internal, so it is extended here in Java; everything is handed on to it.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
