// Adapter: Coil's ImageRequest under its minified name.
package H4

typealias j_2 = coil.request.ImageRequest
