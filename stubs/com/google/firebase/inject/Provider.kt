// Stand-in for Firebase's component Provider (com.google.firebase.inject.Provider; Firebase isn't served here):
// gives an instance of T.
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
