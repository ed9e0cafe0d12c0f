// Stand-in for kotlin-reflect's TypeEnhancementInfo (internal to the library): the nullability and
// mutability qualifiers of a predefined Java signature's type, by the index of the type argument.
package ui

class TypeInfo(@JvmField val map: Map<Int, Any>)
