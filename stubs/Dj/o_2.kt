// Adapter: okio.ByteString under its minified name.
package Dj

typealias o_2 = okio.ByteString
