package util

object StringUtils {
    /** [text] between [prefix] and [suffix], e.g. a key made into its `${conditional:KEY}` placeholder. */
    @JvmStatic
    fun wrap(text: String, prefix: String, suffix: String): String = prefix + text + suffix
}
