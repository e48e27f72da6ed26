/*
 * A FrameLayout that inflates its own button layout and forwards click listeners to that layout's
 * root view.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

import unnamed.ShopButtonBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ShopButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ShopButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener is attached to the inflated root rather than to this FrameLayout, so it fires
     * for clicks on the root.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
