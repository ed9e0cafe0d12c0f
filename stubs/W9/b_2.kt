// Stand-in, under its minified name, for ZXing's Data Matrix Encoder (package-private in the
// library): b encodes from the context's position in the encoder's mode.
package W9

interface b_2 {
    fun b(encoderContext: c_2)
}
