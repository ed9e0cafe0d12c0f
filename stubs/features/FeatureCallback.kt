// Stand-in for the analytics SDK's feature check callback (the SDK isn't served on Maven Central):
// told whether the feature is enabled.
package features

fun interface FeatureCallback {
    fun onResult(enabled: Boolean)
}
