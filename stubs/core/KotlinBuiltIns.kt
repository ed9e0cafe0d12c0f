// Adapter: kotlin-reflect's KotlinBuiltIns under the short name that app/actions/SwitchLambda.kt uses.
package core

typealias KotlinBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
