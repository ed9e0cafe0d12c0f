// Stand-in, under its minified name, for an outside marker interface (no members called).
package ni

interface B_2
