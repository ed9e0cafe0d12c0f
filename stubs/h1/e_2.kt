// Stand-in, under its minified name, for a text segment finder (word boundaries): a next start, b
// previous start, c next end, e previous end; -1 when there is none.
package h1

interface e_2 {
    fun a(offset: Int): Int
    fun b(offset: Int): Int
    fun c(offset: Int): Int
    fun e(offset: Int): Int
}
