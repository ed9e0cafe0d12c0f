// Adapter: Gson's streaming JsonReader under the short name the code uses; its `lenient` property is in
// stubs/io/sentry/H1Members.kt.
package jsonstream

typealias JsonReader = com.google.gson.stream.JsonReader
