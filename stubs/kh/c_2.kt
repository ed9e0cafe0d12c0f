// Stand-in, under its minified name, for a callback type that the chat SDK's merged callbacks
// (MultiplexedCallback, MultiplexAdapter) implement; none of its members is called.
package kh

interface c_2
