// Adapter: coil.compose.AsyncImagePainter.Companion's members (coil-compose 2.7) under the short
// names that the screen code reads them by.
package coil.compose

/** AsyncImagePainter.DefaultTransform */
val AsyncImagePainter.Companion.t: (AsyncImagePainter.State) -> AsyncImagePainter.State
    get() = DefaultTransform
