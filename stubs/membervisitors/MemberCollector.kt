// Stand-in for kotlin-reflect's member visitor of a binary class's annotations (an anonymous class inside
// AbstractBinaryClassAnnotationAndConstantLoader, which can't be made from outside): each visited method or
// constructor gets a visitor that loads its annotations through the [loader] (an annotationloading.AnnotationLoader)
// and, at its end, stores them in [signatures] under the member's signature (its parameters' under the
// parameter's index), as the library does.
package membervisitors

import annotationloading.AnnotationLoader
import binaryclass.MemberSignatures
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class MemberCollector {
    @JvmField
    var loader: Any? = null

    /** The map of the annotations by member signature (a MutableMap<Any?, Any?>). */
    @JvmField
    var signatures: Any? = null

    fun visitMember(name: Name, desc: String): KotlinJvmBinaryClass.MethodAnnotationVisitor =
        MethodVisitor(MemberSignatures.method(name.asString(), desc))

    private inner class MethodVisitor(private val signature: MemberSignature) : KotlinJvmBinaryClass.MethodAnnotationVisitor {
        private val annotations = ArrayList<Any?>()

        override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
            (loader as AnnotationLoader).loadAnnotation(classId, source, annotations)

        override fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
            val parameterSignature = MemberSignatures.parameter(signature, index)
            @Suppress("UNCHECKED_CAST")
            val map = signatures as MutableMap<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val list = map.getOrPut(parameterSignature) { ArrayList<Any?>() } as MutableList<Any?>
            return (loader as AnnotationLoader).loadAnnotation(classId, source, list)
        }

        override fun visitEnd() {
            if (annotations.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (signatures as MutableMap<Any?, Any?>)[signature] = annotations
            }
        }
    }
}
