/*
 * ChSearchView is a search text field. It inflates its layout into itself, reads an optional hint
 * key and icon size from XML attributes, and passes each text change through a MultiplexedCallback
 * to notifyTextChanged and then to the replaceable onTextChangeListener.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.component.bezier.MultiplexedCallback
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView

class ChSearchView: BaseView<ChPluginViewSearchBinding> {
    override fun initBinding(): ChPluginViewSearchBinding {
        return ChPluginViewSearchBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)
    }

    /**
     * Holds one listener at a time; assigning a new one replaces the old. The default ignores the
     * text.
     */
    var onTextChangeListener: (String) -> Unit = {}
    /**
     * Returns null when the field has no text object.
     */
    fun getText(): String? {
        return binding.chTextFieldViewSearchKeyword.text?.toString()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Forwards each text change to notifyTextChanged.
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener(
            MultiplexedCallback(this, 10)
        )

        // Without attributes, no hint key is set and the icon keeps its original bounds.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.ChSearchView)) {
                try {
                    binding.chTextFieldViewSearchKeyword.setHintTextKey(
                        getString(R.styleable.ChSearchView_ch_search_hintKey))

                    // Falls back to 20dp in pixels when the attribute is absent.
                    val iconSize = getDimensionPixelSize(
                        R.styleable.ChSearchView_ch_search_iconSize,
                        Utils.dpToPx(context, 20f).toInt())

                    // Keeps only the start drawable, resized to a square of iconSize. The top, end
                    // and bottom slots are cleared, and a missing start drawable stays null.
                    binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                        binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]
                            ?.apply { mutate().setBounds(0, 0, iconSize, iconSize) },
                        null, null, null
                    )
                } finally {
                    // Sits in finally so the TypedArray is released even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun notifyTextChanged(view: ChSearchView, text: String) {
            view.onTextChangeListener.invoke(text)
        }
    }
}
