// Stand-in for the MoEngage SDK's shared-preference state (the SDK can't be had): whether the
// instance's preferences are kept in the plain or the encrypted preference file.
package security

enum class SharedPrefState { NON_ENCRYPTED, ENCRYPTED }
