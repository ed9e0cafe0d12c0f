// Adapter: the Kotlin standard library's AdaptedFunctionReference (a function reference adapted to
// another function type, by receiver, owner, name and signature) under its minified name.
package kotlin.jvm.internal;

public abstract class a_2 extends AdaptedFunctionReference {
    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
