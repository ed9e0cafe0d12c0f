// Adapter: androidx.core.splashscreen's SplashScreen.KeepOnScreenCondition under the name the splash code uses.
package splashconditions

typealias KeepCondition = androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
