// The platform TextView under the minified name that the login's legal text binder uses (the view
// that the form's AndroidView creates for the text).
package E8

typealias a_2 = android.widget.TextView
