// Stand-in for the MoEngage SDK's storage encryption state (the SDK can't be had); its ordinal is
// what the global preferences store.
package security

enum class StorageEncryptionState { NON_ENCRYPTED, ENCRYPTED }
