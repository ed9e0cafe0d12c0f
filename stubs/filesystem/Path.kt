// Adapter: okio's Path (com.squareup.okio, a dependency) under the name the code uses.
package filesystem

typealias Path = okio.Path
