package sizes

object ByteSize {
    /** The size of [text] in bytes when encoded as UTF-8. */
    @JvmStatic
    fun sizeInBytes(text: String): Int = text.toByteArray(Charsets.UTF_8).size
}
