/*
 * A custom view that shows a delete action with a count, using a format string to build its label.
 * When the count lies between minCount and maxCount inclusive, the view enables the inflated root
 * and gives it the active icon and text color; otherwise it disables the root and shows the
 * inactive look. Only assigning count triggers a redraw, so changes to textFormat, minCount or
 * maxCount show only after count is set again or onCountChanged is called. Click listeners go to
 * the inflated root, which starts out disabled.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ButtonDeleteBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class DeleteButton : FrameLayout {
    private val binding: ButtonDeleteBinding

    /**
     * The setter calls onCountChanged on every assignment, even when the value is unchanged. For
     * example, count = 3 with the default range 1..Int.MAX_VALUE enables the button.
     */
    var count: Int = 0
        set(value) {
            field = value
            onCountChanged()
        }

    /**
     * The format must take one integer argument, which receives count.
     */
    @StringRes
    var textFormat: Int = R.string.button_delete_text_with_number
    /**
     * Both bounds are inclusive. With the defaults, a count of 0 is out of range and leaves the
     * button disabled.
     */
    var minCount: Int = 1
    var maxCount: Int = Int.MAX_VALUE

    /**
     * Each constructor inflates the layout into this frame and leaves the root disabled but
     * clickable and focusable. The initializer of count does not run its setter, so the label and
     * icon stay as the layout defines them until count is first assigned.
     */
    constructor(context: Context) : super(context) {
        binding = ButtonDeleteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.let {
            it.isEnabled = false
            it.isClickable = true
            it.isFocusable = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ButtonDeleteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.let {
            it.isEnabled = false
            it.isClickable = true
            it.isFocusable = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ButtonDeleteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.let {
            it.isEnabled = false
            it.isClickable = true
            it.isFocusable = true
        }
    }

    /**
     * This is public so callers can redraw after changing textFormat or the bounds. If minCount is
     * greater than maxCount, the range is empty and the button is always disabled.
     */
    fun onCountChanged() {
        binding.textView.let { tv ->
            tv.text = tv.context.getString(textFormat, count)

            if (count in minCount..maxCount) {
                binding.root.isEnabled = true

                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_delete_common_active,
                    0,
                    0
                )

                tv.setTextColor(
                    ContextCompat.getColor(
                        tv.context,
                        R.color.color_bh_bookmark_button_active
                    )
                )
            } else {
                binding.root.isEnabled = false

                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_delete_common, 0, 0)
                tv.setTextColor(
                    ContextCompat.getColor(
                        tv.context,
                        R.color.color_bh_bookmark_button_inactive
                    )
                )
            }
        }
    }

    /**
     * The listener is attached to the inflated root, not to this frame, so clicks follow the
     * enabled state that onCountChanged sets there.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
