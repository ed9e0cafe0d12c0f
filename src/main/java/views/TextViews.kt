package views

import android.widget.TextView

/** The text shown, as a String ("" when none). */
fun TextView.textString(): String = text?.toString().orEmpty()
