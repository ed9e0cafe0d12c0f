// Adapter: androidx.core.splashscreen.SplashScreen under the name the splash code uses; `impl` stands for its
// private platform implementation, whose setKeepOnScreenCondition the public SplashScreen hands on to.
package splash

import androidx.core.splashscreen.SplashScreen

typealias SplashHandle = SplashScreen

val SplashHandle.impl: SplashScreen
    get() = this
