/*
 * Label view that inflates its sold-out layout into itself. When XML attributes are present, it
 * shows the string resource from android:text, or the default out-of-stock string.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ViewSoldOutBinding
import jp.co.valvilio.lib.extensions.showTextElseGone

class SoldOutLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewSoldOutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When built from code with no attrs, no text is set here and the inflated layout's own
        // content stays.
        attrs?.also {
            // android:text from the layout, falling back to the default out-of-stock label
            val textRes = it.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "text",
                R.string.out_of_stock
            )
            // The resource id is resolved to a string for the current configuration before it is
            // shown.
            binding.soldOutLabel.showTextElseGone(context.getString(textRes))
        }
    }
}
