// Stand-in, under its minified name, for the Facebook SDK's Graph request callback (the SDK isn't served): the
// report a request carries and the kind of answer handling it asks for; nothing is sent, so no answer comes.
package L5

class c_2(@JvmField val data: Any, @JvmField val kind: Int)
