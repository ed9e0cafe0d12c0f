// Stand-in, under its minified name, for a map SDK's map view (held, no members called).
package O7

open class b_2
