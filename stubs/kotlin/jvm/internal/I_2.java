// Adapter: Kotlin's Ref.ObjectRef (a captured, reassignable local of a lambda) under its minified name; a is
// its element.
package kotlin.jvm.internal;

public final class I_2<T> {
    public T a;
}
