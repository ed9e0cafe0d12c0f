// Stand-in for the AppsFlyer SDK's AppsFlyerConsent (com.appsflyer), which Maven Central doesn't serve.
package com.appsflyer

class AppsFlyerConsent private constructor(
    val isUserSubjectToGDPR: Boolean,
    val hasConsentForDataUsage: Boolean?,
    val hasConsentForAdsPersonalization: Boolean?,
) {
    companion object {
        @JvmStatic
        fun forGDPRUser(hasConsentForDataUsage: Boolean, hasConsentForAdsPersonalization: Boolean) =
            AppsFlyerConsent(true, hasConsentForDataUsage, hasConsentForAdsPersonalization)
    }
}
