// Adapter: Kotlin's Ref.IntRef (a captured, reassignable Int local of a lambda) under its minified name; a is
// its element.
package kotlin.jvm.internal;

public final class G_2 {
    public int a;
}
