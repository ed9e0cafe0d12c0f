// Adapters for Sentry (io.sentry:sentry) under minified names: z_2 the hub (its scopes), whose a is its options;
// N_2 the options' executor service, whose k(timeout) hands on to close(timeout); k_2 the hub as the posted
// capture of an event (a guess from the call), whose f hands an I1_2, Sentry's SentryEvent, on to captureEvent.
package io.sentry

typealias I1_2 = SentryEvent

class z_2(@JvmField val scopes: IScopes) {
    @JvmField
    val a: SentryOptions = scopes.options
}

class N_2(@JvmField val service: ISentryExecutorService) {
    fun k(timeoutMillis: Long) = service.close(timeoutMillis)
}

class k_2(@JvmField val scopes: IScopes) {
    fun f(event: SentryEvent) = scopes.captureEvent(event)
}
