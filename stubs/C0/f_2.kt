// Stand-in for Kotlin's function reference class (kotlin.jvm.internal.FunctionReferenceImpl with the
// invoke that compiled code generates) under its minified name: a reference to the no-argument
// method [name] of [receiver] (declared in [owner]), called by name when invoked.
package C0

import kotlin.jvm.internal.FunctionReferenceImpl

class f_2(arity: Int, private val receiver: Any?, private val owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val method = owner.getDeclaredMethod(name)
        method.isAccessible = true
        method.invoke(receiver)
        return Unit
    }
}
