// Adapter: Kotlin's FunctionReferenceImpl (the base of a bound function reference: its arity,
// receiver, owner class, name, JVM signature and flags) under its minified name, with the
// arguments in the order the code passes them; everything is handed on to it.
package kotlin.jvm.internal;

public abstract class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
