// Adapter: androidx.compose.ui.text.input.CommitTextCommand (text committed with its new cursor
// position) under its minified name.
package l1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
