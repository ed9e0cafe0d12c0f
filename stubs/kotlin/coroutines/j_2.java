// Adapter: kotlin.coroutines.EmptyCoroutineContext under the minified name that the code reads it by
// (Java, since only the standard library may declare Kotlin code in package kotlin).
package kotlin.coroutines;

public final class j_2 {
    private j_2() {}

    /** EmptyCoroutineContext */
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
