// Adapters for Material's (com.google.android.material:material 1.12.0) date picker under minified names: A_2.d()
// is UtcDates.getTodayCalendar() (package-private, reached from this package); w_2 stands for the single-date
// selector's text watcher (an anonymous class of package-private DateFormatTextWatcher): a and j its text field,
// c its date format, k its selector, i the selection listener, whose a() hands on to onIncompleteSelectionChanged().
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar

object A_2 {
    @JvmStatic
    fun d(): Calendar = UtcDates.getTodayCalendar()
}

class w_2(@JvmField val a: TextInputLayout, @JvmField val c: DateFormat, @JvmField val k: Any, @JvmField val i: Listener) {
    @JvmField
    val j: TextInputLayout = a

    class Listener(@JvmField val listener: OnSelectionChangedListener<*>) {
        fun a() = listener.onIncompleteSelectionChanged()
    }
}
