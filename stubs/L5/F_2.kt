// Stand-in, under its minified name, for the Facebook SDK's Graph request batch (the SDK isn't served).
package L5

class F_2(@JvmField val requests: List<D_2>)
