// Stand-in, under its minified name, for a callback type that the chat SDK's merged callbacks
// (MultiplexedCallback, MultiplexAdapter) implement: a consumer of one value.
package kh

interface b_2 {
    fun accept(value: Any?)
}
