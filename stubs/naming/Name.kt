// Adapter: kotlin-reflect's Name under the name the code uses, and the names it gives context receivers by position.
package naming

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name

object Names {
    /** The name of the context receiver at [index] of a declaration: "_context_receiver_0", "_context_receiver_1" … */
    @JvmStatic
    fun contextReceiverName(index: Int): Name = Name.identifier("_context_receiver_$index")
}
