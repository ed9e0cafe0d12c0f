// Stand-in, under its minified name, for an activity-result callback: b hands on the result
// (MultiplexedCallback's case 15 takes the answers of a location permission request).
package h

fun interface b_2 {
    fun b(value: Any?)
}
