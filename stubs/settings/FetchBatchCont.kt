// Stand-in for the MoEngage SDK's storage security config (the SDK can't be had): it holds the
// storage encryption config.
package settings

class FetchBatchCont(val previewCont: FetchPreviewCont)
