package references

import java.lang.reflect.InvocationTargetException

/**
 * A bound reference to a method without arguments (`receiver::name`), made as the compiler makes
 * one: [arity], the receiver, the declaring class [owner], the method's [name] and JVM
 * [signature], the reference [flags]; [index] numbers the reference site. Calling it calls that
 * method on [receiver]. Two references are equal when they name the same method of the same
 * receiver, so a screen that rebuilds one does not see a new callback.
 */
class NoArgMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : MethodRef(arity, receiver, owner, name, signature), () -> Unit {
    override fun invoke() {
        call()
    }
}

/** The receiver, method and signature of a bound method reference, and calling it. */
abstract class MethodRef(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
) {
    /** Calls the referenced method on the receiver with [args]; an exception it throws is rethrown. */
    protected fun call(vararg args: Any?): Any? {
        val method = owner.methods.firstOrNull { it.name == name && it.parameterCount == arity }
            ?: owner.declaredMethods.first { it.name == name && it.parameterCount == arity }.also { it.isAccessible = true }
        return try {
            method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    override fun equals(other: Any?): Boolean =
        other is MethodRef && other.receiver === receiver && other.owner == owner && other.name == name &&
            other.signature == signature

    override fun hashCode(): Int = (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode()
}
