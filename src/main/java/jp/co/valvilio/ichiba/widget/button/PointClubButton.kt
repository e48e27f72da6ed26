/*
 * A FrameLayout that inflates the point club button layout into itself and forwards any click
 * listener to the binding's root view, so a listener set on this button is attached to the
 * inflated content rather than to the FrameLayout itself.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonPointClubBinding

class PointClubButton : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding: ButtonPointClubBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_point_club, this, true)

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
