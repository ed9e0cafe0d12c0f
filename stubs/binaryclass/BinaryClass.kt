// Adapters: kotlin-reflect's MemberSignature (a member's name and JVM descriptor; its factories are reached by
// reflection, as Kotlin can't see them in the shaded library) and AnnotationsContainerWithConstants (a binary
// class's member annotations, property constants and annotation defaults, each by member signature) under the
// names app/ui/callbacks3/CallbackDispatcher.kt uses.
@file:Suppress("UNCHECKED_CAST", "FunctionName")
package binaryclass

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** The signature of [signature]: a field's `name#desc`, or a method's name followed by its descriptor. */
fun MemberSignature(signature: String): MemberSignature =
    if ('#' in signature) {
        MemberSignatures.field(signature.substringBefore('#'), signature.substringAfter('#'))
    } else {
        MemberSignatures.method(signature.substringBefore('('), signature.substring(signature.indexOf('(')))
    }

fun AnnotationStorage(
    memberAnnotations: Map<*, *>,
    propertyConstants: Map<*, *>,
    annotationDefaults: Map<*, *>,
): AnnotationsContainerWithConstants<Any?, Any?> = AnnotationsContainerWithConstants(
    memberAnnotations as Map<MemberSignature, List<Any?>>,
    propertyConstants as Map<MemberSignature, Any?>,
    annotationDefaults as Map<MemberSignature, Any?>,
)

/** MemberSignature's factories (its companion's fromFieldNameAndDesc, fromMethodNameAndDesc, fromMethodSignatureAndParameterIndex). */
object MemberSignatures {
    private val companion: Any = MemberSignature::class.java.getField("Companion").get(null)

    private fun factory(name: String, vararg types: Class<*>) = companion.javaClass.getMethod(name, *types)

    private val fromField = factory("fromFieldNameAndDesc", String::class.java, String::class.java)
    private val fromMethod = factory("fromMethodNameAndDesc", String::class.java, String::class.java)
    private val fromParameter = factory("fromMethodSignatureAndParameterIndex", MemberSignature::class.java, Int::class.javaPrimitiveType!!)

    @JvmStatic
    fun field(name: String, desc: String): MemberSignature = fromField.invoke(companion, name, desc) as MemberSignature

    @JvmStatic
    fun method(name: String, desc: String): MemberSignature = fromMethod.invoke(companion, name, desc) as MemberSignature

    /** The signature of a method's parameter at [index]. */
    @JvmStatic
    fun parameter(method: MemberSignature, index: Int): MemberSignature = fromParameter.invoke(companion, method, index) as MemberSignature
}
