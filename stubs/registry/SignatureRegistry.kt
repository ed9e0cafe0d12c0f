// Stand-in for kotlin-reflect's SignatureEnhancementBuilder (internal to the library): the type qualifiers of
// predefined Java methods, keyed by "class name.method descriptor".
package registry

import ui.FunctionInfo

class SignatureRegistry {
    @JvmField
    val signatures = LinkedHashMap<String, FunctionInfo>()
}
