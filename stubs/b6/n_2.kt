// Stand-in, under its minified name, for the Facebook SDK's features (the SDK isn't served): the two that the
// chat SDK's merged callback checks.
package b6

enum class n_2 {
    CrashShield,
    ThreadCheck,
}
