// kotlinx.coroutines' FlowCollector under its minified name.
package kj

typealias k_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
