// Stand-in, under its minified name, for a task body that the caller runs.
package k

interface b_2 {
    fun run()
}
