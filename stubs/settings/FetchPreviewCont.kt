// Stand-in for the MoEngage SDK's storage encryption config (the SDK can't be had): whether the
// instance's stored values are encrypted.
package settings

class FetchPreviewCont(val isEncryptionEnabled: Boolean)
