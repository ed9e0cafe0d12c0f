// Adapter: kotlin-reflect's EnumValue (an enum entry as an annotation argument's constant) under its
// minified name.
package Hi

typealias i_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
