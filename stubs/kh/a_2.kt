// Stand-in, under its minified name, for a callback with a single no-argument notification, m.
package kh

interface a_2 {
    fun m()
}
