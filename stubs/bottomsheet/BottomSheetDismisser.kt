// Material's bottom-sheet dialog (com.google.android.material), under the name the app's click
// listener (ui.viewclick.ViewClickListener) dismisses it by.
package bottomsheet

typealias BottomSheetDismisser = com.google.android.material.bottomsheet.BottomSheetDialog
