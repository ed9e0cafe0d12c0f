// Stand-in for the Facebook SDK's record of the app that opened this one
// (com.facebook.appevents.internal.SourceApplicationInfo): its package and whether an app link opened it.
package com.facebook.appevents.internal

class SourceApplicationInfo(val callingApplicationPackage: String, val isOpenedByAppLink: Boolean)
