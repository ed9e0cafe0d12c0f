// Adapter: Kotlin's Reflection factory (kotlin.jvm.internal.Reflection's ReflectionFactory) under its
// minified name; a is the factory (the plain one: kotlin-reflect isn't on the class path).
package kotlin.jvm.internal;

public final class J_2 {
    private J_2() {}

    public static final ReflectionFactory a = new ReflectionFactory();
}
