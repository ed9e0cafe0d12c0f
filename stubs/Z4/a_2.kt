// Stand-in, under its minified name, for Moshi's JsonUtf8Writer (Moshi is not on the class path): e
// is its table of JSON escapes for the characters below 0x80 (null: copied as it is).
package Z4

object a_2 {
    @JvmField
    val e: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (code in 0..0x1f) table[code] = String.format("\\u%04x", code)
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
