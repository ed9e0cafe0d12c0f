// Stand-in, under its minified name, for the Facebook SDK's feature check callback (the SDK isn't served):
// told whether the feature is enabled.
package b6

fun interface m {
    fun f(enabled: Boolean)
}
