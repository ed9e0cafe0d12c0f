// Stand-in for kotlin-reflect's class-name escaping in JVM descriptors (internal to the library): a class name
// becomes "L<name>;", a one-letter primitive type stays as it is.
package descriptors

class ParameterTransform private constructor() : (String) -> CharSequence {
    override fun invoke(type: String): CharSequence = if (type.length > 1) "L$type;" else type

    companion object {
        @JvmField
        val INSTANCE = ParameterTransform()
    }
}
