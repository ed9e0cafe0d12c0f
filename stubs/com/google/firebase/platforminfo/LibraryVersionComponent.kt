// Stand-in for Firebase's library version component (Firebase isn't served on Maven Central): a
// version extractor reads a library's version string from a context.
package com.google.firebase.platforminfo

object LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
