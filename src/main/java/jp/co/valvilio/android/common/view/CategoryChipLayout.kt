/*
 * Wraps the category_chip layout in a FrameLayout: the constructor inflates it through data
 * binding and attaches it under this view, and setText puts the given text, or nothing on null,
 * into the binding's textView.
 */
package jp.co.valvilio.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryChipBinding

class CategoryChipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: CategoryChipBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated root here, so callers never add it themselves.
        binding = DataBindingUtil.inflate(inflater, R.layout.category_chip, this, true)
    }

    fun setText(text: String?) {
        binding.textView.text = text
    }
}
