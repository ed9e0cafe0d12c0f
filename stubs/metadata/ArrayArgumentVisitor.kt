// Stand-in for the Kotlin metadata reader's visitor of an array-valued annotation argument
// (KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor in kotlin-reflect's internals): each
// element, then the end of the array.
package metadata

interface ArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnd()
}
