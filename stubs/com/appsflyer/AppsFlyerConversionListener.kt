// Stand-in for the AppsFlyer SDK's conversion listener type (com.appsflyer), which Maven Central
// doesn't serve; the app passes none, so it has no members.
package com.appsflyer

interface AppsFlyerConversionListener
