// Stand-in for Retrofit's kotlinx-serialization converter Serializer.FromString (internal to
// converter-kotlinx-serialization, so not reachable from here): the string format (e.g. Json) that
// response bodies are decoded with; a_4 is that format under its minified name.
package converter

import kotlinx.serialization.StringFormat

class FormatSerializer(@JvmField val a_4: StringFormat)
