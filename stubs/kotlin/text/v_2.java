// Adapter: the Kotlin standard library's String.replaceFirst under the minified class name in
// kotlin.text that the code calls it by.
package kotlin.text;

public final class v_2 {
    private v_2() {}

    /** s.replaceFirst(oldValue, newValue) */
    public static String n(String s, String oldValue, String newValue) {
        return StringsKt.replaceFirst(s, oldValue, newValue, false);
    }
}
