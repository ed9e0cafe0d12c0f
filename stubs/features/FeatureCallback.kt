// Stand-in for the analytics SDK's feature check callback (the SDK isn't served on Maven Central):
// told whether the feature is enabled. Its callers name the answer onResult or onCompleted: an implementer
// writes one of them, and the other hands on to it.
package features

interface FeatureCallback {
    fun onResult(enabled: Boolean): Unit = onCompleted(enabled)

    fun onCompleted(enabled: Boolean): Unit = onResult(enabled)
}
