// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (internal to the library): the type
// qualifiers of one predefined Java method, for its return type and for each parameter.
package ui

class FunctionInfo(
    @JvmField val returnTypeInfo: TypeInfo?,
    @JvmField val parametersInfo: List<TypeInfo?>,
)
