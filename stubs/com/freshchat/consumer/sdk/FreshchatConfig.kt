// Stand-in for the Freshchat SDK's FreshchatConfig (com.freshchat.consumer.sdk), which Maven Central
// doesn't serve; only the settings the app gives are here.
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {
    private var domainName: String? = null
    private var cameraCapture = true
    private var gallerySelection = true

    fun getDomain(): String? = domainName
    fun isCameraCaptureEnabled(): Boolean = cameraCapture
    fun isGallerySelectionEnabled(): Boolean = gallerySelection

    fun setDomain(domain: String): FreshchatConfig = apply { domainName = domain }
    fun setCameraCaptureEnabled(enabled: Boolean): FreshchatConfig = apply { cameraCapture = enabled }
    fun setGallerySelectionEnabled(enabled: Boolean): FreshchatConfig = apply { gallerySelection = enabled }
}
