// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
// (internal to the library): the parameters and return type (JVM type name with its qualifiers) of one
// method of the class that [classBuilder] describes; the return type is "V" (void) until set.
package ui

class FunctionBuilder(@JvmField val classBuilder: Any, @JvmField val functionName: String) {
    @JvmField
    val parameters = ArrayList<Pair<String, TypeInfo?>>()

    @JvmField
    var returnType: Pair<String, TypeInfo?> = Pair("V", null)
}
