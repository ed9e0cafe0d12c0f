// Stand-in, under its minified name, for the Zendesk SDK's value extractor (the SDK isn't served on
// Maven Central): extract gives the value to hand on for a response object.
package Rf

interface d_2 {
    fun extract(o: Any?): Any?
}
