// Adapter: Kotlin's Lambda (the base class of a lambda, holding its arity) under its minified name.
package kotlin.jvm.internal;

public abstract class r_2 extends Lambda<Object> {
    public r_2(int arity) {
        super(arity);
    }
}
