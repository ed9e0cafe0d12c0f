// Stand-in for the Kotlin metadata reader's annotation argument visitor
// (KotlinJvmBinaryClass.AnnotationArgumentVisitor in kotlin-reflect's internals, which the app
// can't use): the calls a class-file reader makes for each argument of an annotation.
package metadata

import metadata.constants.ClassLiteral
import metadata.names.SymbolId
import metadata.names.SymbolName

interface ArgumentVisitor {
    fun visit(name: SymbolName, value: Any?)
    fun visitClassLiteral(name: SymbolName?, value: ClassLiteral?)
    fun visitEnum(name: SymbolName?, enumClassId: SymbolId?, entryName: SymbolName?)
    fun visitAnnotation(classId: SymbolId?, name: SymbolName?): ArgumentVisitor?
    fun visitArray(name: SymbolName): ArrayArgumentVisitor?
    fun visitEnd()
}
