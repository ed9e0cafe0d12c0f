// Stand-in, under its minified name, for an outside listener type (held, no members called).
package r9

interface e_2
