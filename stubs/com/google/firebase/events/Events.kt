// Stand-in for Firebase's events (com.google.firebase.events; Firebase isn't served here): an event of a type
// with its payload, and the handler a subscriber gives.
package com.google.firebase.events

class Event<T>(val type: Class<T>, val payload: T)

fun interface EventHandler<T> {
    fun handle(event: Event<T>)
}
