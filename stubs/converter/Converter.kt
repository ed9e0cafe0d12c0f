// Adapter: Retrofit's response-body converter (retrofit2.Converter) under the short name the code uses.
package converter

typealias Converter = retrofit2.Converter<Any, Any?>
