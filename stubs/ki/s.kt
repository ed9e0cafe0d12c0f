// Adapter: kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (an enum argument of an annotation read
// through Java reflection) under its minified name; b is the enum entry it holds (private, read by
// reflection).
package ki

typealias s = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument

private val valueField = s::class.java.getDeclaredField("value").apply { isAccessible = true }

/** value */
val s.b: Enum<*> get() = valueField.get(this) as Enum<*>
