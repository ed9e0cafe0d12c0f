// Stand-in, under its minified name, for a map SDK's marker node finder (held, no members called).
package E9

open class m
