// Adapter: Sentry's ScopeCallback (io.sentry:sentry) under its minified name: d(scope) is its run(scope).
package io.sentry

fun interface L0_2 : ScopeCallback {
    fun d(scope: K0_2)

    override fun run(scope: IScope) = d(K0_2(scope as Scope))
}
