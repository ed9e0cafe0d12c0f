// Stand-in for the Kotlin metadata reader's header visitor (ReadKotlinClassHeaderAnnotationVisitor
// in kotlin-reflect's internals): what it has read so far of a class file's Kotlin header.
package metadata.header

class HeaderAnnotationVisitor {
    var versionArray: IntArray? = null
    var multifileClassName: String? = null
    var data: Array<String>? = null
    var strings: Array<String>? = null
}
