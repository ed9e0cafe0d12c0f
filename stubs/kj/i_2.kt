// Stand-in for kotlinx.coroutines' distinctUntilChanged flow (DistinctFlowImpl, private) under its
// minified name: b tells whether a value is equivalent to the one passed on before it.
package kj

class i_2(@JvmField val b: Function2<Any?, Any?, Boolean>)
