// Adapter: Sentry's DefaultMetricsBatchProcessorFactory (io.sentry:sentry) under its minified name.
package io.sentry.metrics

typealias b_2 = DefaultMetricsBatchProcessorFactory
