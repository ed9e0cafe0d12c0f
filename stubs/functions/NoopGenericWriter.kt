// The generic signature writer that writes nothing (kotlin-reflect's DO_NOTHING_3 of typeSignatureMapping), under
// the name the merged helper AppHelpers uses.
package functions

object NoopGenericWriter : (Any?, Any?, Any?) -> Unit {
    @JvmField
    val instance = this

    override fun invoke(type: Any?, jvmType: Any?, mode: Any?) {}
}
