// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's property
// accessor callers (kotlin.reflect.jvm.internal.calls: CallerImpl, ThrowingCaller, InternalUnderlyingValOfInlineClass
// of the real org.jetbrains.kotlin:kotlin-reflect). The library's callers are internal to it: [Caller] holds one and
// hands calls on to it (through stubs/reflectlib/ReflectLib.java). The int `kind` of the unbound callers picks the
// library's class: 0 instance, 1 @JvmStatic in an object, 2 static.
package callers

import java.lang.reflect.Field
import java.lang.reflect.Method
import reflectlib.ReflectLib

open class Caller(@JvmField val libraryCaller: Any) {
    fun call(vararg args: Any?): Any? = ReflectLib.call(libraryCaller, args)

    override fun toString(): String = libraryCaller.toString()
}

/** A caller that reads or writes a field. */
class FieldCaller(libraryCaller: Any) : Caller(libraryCaller)

/** The caller of a local property, which can't be called: every call throws. */
object EmptyCaller {
    @JvmField
    val instance = Caller(ReflectLib.throwingCaller())
}

fun MethodCaller(method: Method, kind: Int): Caller = Caller(ReflectLib.methodCaller(method, kind))

fun BoundInstanceMethodCaller(method: Method, boundReceiver: Any?): Caller = Caller(ReflectLib.boundInstanceMethodCaller(method, boundReceiver))

fun BoundJvmStaticCaller(method: Method): Caller = Caller(ReflectLib.boundJvmStaticMethodCaller(method))

fun BoundStaticCaller(method: Method, boundReceiver: Any?): Caller = Caller(ReflectLib.boundStaticMethodCaller(method, boundReceiver))

/** Reads an inline class's underlying value through its unbox method, which takes the class itself. */
fun UnboxCaller(unboxMethod: Method, parameterTypes: List<Class<*>>): Caller {
    check(parameterTypes == listOf(unboxMethod.declaringClass)) { "$unboxMethod takes its own class as its only parameter" }
    return Caller(ReflectLib.unboxCaller(unboxMethod))
}

fun BoundUnboxCaller(unboxMethod: Method, boundReceiver: Any?): Caller = Caller(ReflectLib.boundUnboxCaller(unboxMethod, boundReceiver))

/** A getter of a field; `requiresInstance` is true for kinds 0 and 1, as in the library. */
fun FieldGetter(field: Field, requiresInstance: Boolean, kind: Int): FieldCaller {
    check(requiresInstance == (kind != 2)) { "field getter kind $kind with requiresInstance=$requiresInstance" }
    return FieldCaller(ReflectLib.fieldGetter(field, kind))
}

fun FieldSetter(field: Field, notNull: Boolean, requiresInstance: Boolean, kind: Int): FieldCaller {
    check(requiresInstance == (kind != 2)) { "field setter kind $kind with requiresInstance=$requiresInstance" }
    return FieldCaller(ReflectLib.fieldSetter(field, notNull, kind))
}

fun BoundFieldGetter(field: Field, boundReceiver: Any?): FieldCaller = FieldCaller(ReflectLib.boundFieldGetter(field, boundReceiver))

/** A @JvmStatic field of a bound object: no instance is passed (`requiresInstance` false). */
fun BoundStaticFieldGetter(field: Field, requiresInstance: Boolean): FieldCaller {
    check(!requiresInstance) { "a bound static field getter takes no instance" }
    return FieldCaller(ReflectLib.boundJvmStaticFieldGetter(field))
}

fun BoundFieldSetter(field: Field, notNull: Boolean, boundReceiver: Any?): FieldCaller =
    FieldCaller(ReflectLib.boundFieldSetter(field, notNull, boundReceiver))

fun BoundStaticFieldSetter(field: Field, notNull: Boolean, requiresInstance: Boolean): FieldCaller {
    check(!requiresInstance) { "a bound static field setter takes no instance" }
    return FieldCaller(ReflectLib.boundJvmStaticFieldSetter(field, notNull))
}
