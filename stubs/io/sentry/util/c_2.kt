// Adapter: Sentry's LazyEvaluator.Evaluator (io.sentry:sentry) under its minified name: e() is its evaluate().
package io.sentry.util

fun interface c_2<T : Any> : LazyEvaluator.Evaluator<T> {
    fun e(): T

    override fun evaluate(): T = e()
}
