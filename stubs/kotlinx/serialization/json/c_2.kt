// kotlinx.serialization's JSON object under its minified name: a typealias of
// kotlinx.serialization.json.JsonObject.
package kotlinx.serialization.json

typealias c_2 = JsonObject
