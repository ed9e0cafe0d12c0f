// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// its text field that tells one listener of each text change and shows the hint of its hint key
// (the stand-in has no translations: the key is the hint).
package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener

class WatchedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: EditTextChangedListener? = null
    private var hintTextKey: String? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                listener?.onWatchedTextChanged(s?.toString() ?: "")
            }
        })
    }

    fun setWatchedTextChangedListener(listener: EditTextChangedListener?) {
        this.listener = listener
    }

    fun setHintTextKey(key: String?) {
        hintTextKey = key
        hint = key
    }

    companion object {
        @JvmStatic
        fun onLanguageChanged(view: WatchedEditText, language: Language) {
            view.hint = view.hintTextKey
        }
    }
}
