// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk), which Maven Central doesn't serve.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String?, val environment: String?)
