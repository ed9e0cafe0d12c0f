// Adapter: AppCompat's AlertDialog.Builder under the name the code uses.
package app.dialogs

typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
