// Adapter: Kotlin's String companion (kotlin.jvm.internal.StringCompanionObject, what `String.Companion` is on
// the JVM) under its minified name; a is the companion.
package kotlin.jvm.internal;

public final class N_2 {
    private N_2() {}

    public static final Object a = StringCompanionObject.INSTANCE;
}
