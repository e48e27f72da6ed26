/*
 * Shows a delete action whose label contains a count and whose look and enabled state depend on
 * whether that count is within a range. Setting count calls refresh, which formats textFormat with
 * count and then chooses the active or inactive icon, text color and root enabled flag. Changing
 * textFormat, minCount or maxCount does not refresh anything, so set them before count or call
 * refresh afterwards.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonDeleteBinding

class DeleteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ButtonDeleteBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.button_delete, this, true)

    @StringRes
    var textFormat: Int = R.string.delete_with_number_and_parenthesis
    var count: Int = 0
        set(value) {
            field = value
            refresh()
        }
    var minCount: Int = 1
    var maxCount: Int = Int.MAX_VALUE

    fun refresh() {
        with(binding.deleteText) {
            text = context.getString(textFormat, count)
            // The range includes both ends. With the defaults of 1 to Int.MAX_VALUE, a count of 0
            // disables the button and any positive count enables it. If minCount is greater than
            // maxCount, every count disables it.
            if (count in minCount..maxCount) {
                binding.root.isEnabled = true
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_delete_common_active, 0, 0)
                setTextColor(ResourcesCompat.getColor(resources, R.color.action_menu_color_active, null))
            } else {
                binding.root.isEnabled = false
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_delete_common, 0, 0)
                setTextColor(ResourcesCompat.getColor(resources, R.color.action_menu_color_inactive, null))
            }
        }
    }

    /**
     * The root starts disabled, and the label stays unset until count is first assigned or refresh
     * is called.
     */
    init {
        binding.root.apply {
            isEnabled = false
            isClickable = true
            isFocusable = true
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
