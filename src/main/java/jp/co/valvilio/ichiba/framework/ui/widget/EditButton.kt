/*
 * A frame that inflates the edit-button layout into itself. JvmOverloads generates the one-, two-
 * and three-argument view constructors, so the view can be built from code or XML.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonEditBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class EditButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ButtonEditBinding

    init {
        binding = ButtonEditBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener is registered on the inflated root, which fills this frame, so taps on the
     * child reach the caller.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
