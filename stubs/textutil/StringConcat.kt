// Stand-in for a compiler-generated string concatenation helper: [prefix], then [value], then [suffix].
package textutil

object StringConcat {
    @JvmStatic
    fun concat(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
