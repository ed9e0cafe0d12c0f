// Adapter: the Kotlin standard library's empty set (SetsKt.emptySet) under its minified name; a is that set.
package kotlin.collections;

import java.util.Set;

public final class Q_2 {
    private Q_2() {}

    public static final Set<Object> a = SetsKt.emptySet();
}
