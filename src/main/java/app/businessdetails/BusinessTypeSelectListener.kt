package app.businessdetails

import android.content.DialogInterface

/**
 * The business type picker's choice ([kind] 1): the tapped one of [types], the names the picker
 * shows, goes into the form's business type field.
 */
class BusinessTypeSelectListener(
    val kind: Int,
    private val types: Array<String>,
    private val fragment: BusinessDetailsFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.binding.businessTypeEditText.setText(types[which])
    }
}
