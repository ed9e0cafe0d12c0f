// Java's String.concat, which Kotlin hides on kotlin.String, for the files that call it in its Java form
// (app/support/AppHelpers.kt imports runtime.*).
package runtime

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun String.concat(other: String): String = (this as java.lang.String).concat(other)
