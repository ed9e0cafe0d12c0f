// Adapter: the splash screen's implementation (SplashScreen.Impl, private in androidx.core.splashscreen) is
// reached through the public SplashScreen, which hands setKeepOnScreenCondition on to it.
package splashscreen

typealias SplashScreenImpl = androidx.core.splashscreen.SplashScreen
