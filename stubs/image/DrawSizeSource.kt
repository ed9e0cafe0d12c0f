// Stand-in for Coil's SizeResolver (coil.size.SizeResolver) as the app's merged class implements
// it: the size an image request should load at, once it is known.
package image

interface DrawSizeSource {
    suspend fun size(): Any?
}
