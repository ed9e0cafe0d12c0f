// Stand-in for the Kotlin metadata reader's visitor of the header's string arrays
// (ReadKotlinClassHeaderAnnotationVisitor's collectors in kotlin-reflect's internals): collects
// the elements and, at the end, stores them in the header that `parent` reads into. Kind 0 is
// the "data" array, kind 1 the "strings" array.
package metadata.header

import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor

class HeaderArrayVisitor(private val parent: ArgumentVisitor, private val kind: Int) : ArrayArgumentVisitor {
    private val elements = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) elements.add(value)
    }

    override fun visitEnd() {
        val header = (parent as app.login.api.AccountApiClient).target as HeaderAnnotationVisitor
        val values = elements.toTypedArray()
        if (kind == 0) header.data = values else header.strings = values
    }
}
