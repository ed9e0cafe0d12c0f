// Adapter: Kotlin's Ref.BooleanRef (a captured, reassignable Boolean local of a lambda) under its
// minified name; a is its element. The constructor's int is the kind the merged class is made with.
package kotlin.jvm.internal;

public final class E_2 {
    public boolean a;

    public E_2(int kind) {
    }
}
