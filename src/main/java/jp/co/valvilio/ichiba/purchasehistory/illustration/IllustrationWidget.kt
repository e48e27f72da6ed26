/*
 * Draws a horizontal delivery route: a row of location icons with titles, an optional truck icon,
 * an inactive line and a colored active line whose length shows progress. setIllustration rebuilds
 * the icons inside a ConstraintLayout container, placing each by a start margin, then posts the
 * active-line sizing until the views are measured. The last data is kept so refresh can redraw it.
 */
package jp.co.valvilio.ichiba.purchasehistory.illustration

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoIllustration
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemIllustrationLocationBinding
import jp.co.valvilio.android.databinding.WidgetIllustrationBinding
import jp.co.valvilio.ichiba.bff.deliverystatus.getIconDrawable
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class IllustrationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = DataBindingUtil.inflate<WidgetIllustrationBinding>(
        LayoutInflater.from(context), R.layout.widget_illustration, this, true
    )

    /**
     * The data is held so refresh() can bind it again.
     */
    private var illustration: ShippingListCommonResponseDeliveryInfoIllustration? = null

    fun refresh() {
        setIllustration(illustration)
    }

    fun setIllustration(data: ShippingListCommonResponseDeliveryInfoIllustration?) {
        illustration = data
        // Null data or an empty location list hides the whole scroll view, and earlier children
        // stay in the container unseen.
        if (data == null || data.locations.isNullOrEmpty()) {
            binding.scrollView.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(binding.root.context)
            // Clearing first keeps repeated calls, refresh included, from stacking duplicate
            // icons.
            binding.locationContainer.removeAllViews()
            data.locations?.forEachIndexed { index, location ->
                val subBinding = DataBindingUtil.inflate<ItemIllustrationLocationBinding>(
                    inflater, R.layout.item_illustration_location, null, false
                )
                // Every inflated item carries the same layout id, so each needs a fresh id for
                // ConstraintSet to tell the children apart.
                subBinding.root.id = View.generateViewId()
                subBinding.illustrationImage.setImageResource(location.getIconDrawable())
                subBinding.locationText.text = location.title
                // A null or unreadable title color throws inside runCatching, which leaves the
                // layout's own text color.
                runCatching {
                    subBinding.locationText.setTextColor(location.titleColor.let { Color.parseColor(it) })
                }
                binding.locationContainer.addView(subBinding.root)

                // Cloning the container each time keeps the constraints of children already
                // placed, and the child is added before applyTo so its id exists there.
                val set = ConstraintSet()
                set.clone(binding.locationContainer)
                set.connect(subBinding.root.id, TOP, PARENT_ID, TOP)
                set.connect(subBinding.root.id, START, PARENT_ID, START)
                // Locations sit 75dp apart, so index 2 gets a 150dp start margin, converted to
                // pixels.
                set.setMargin(
                    subBinding.root.id, START, ViewUtils.dpToPxFloat(75.0f * index).toInt()
                )
                set.applyTo(binding.locationContainer)
            }

            data.truck?.let {
                val subBinding = DataBindingUtil.inflate<ItemIllustrationLocationBinding>(
                    inflater, R.layout.item_illustration_location, null, false
                )
                subBinding.root.id = View.generateViewId()
                subBinding.illustrationImage.setImageResource(R.drawable.ic_truck)
                subBinding.locationText.text = ""
                binding.locationContainer.addView(subBinding.root)

                val set = ConstraintSet()
                set.clone(binding.locationContainer)
                set.connect(subBinding.root.id, TOP, PARENT_ID, TOP)
                set.connect(subBinding.root.id, START, PARENT_ID, START)
                // Uses the same 75dp step, so pos 1.5 gives 112.5dp, midway between the second and
                // third locations, and a null pos puts the truck at the first.
                set.setMargin(
                    subBinding.root.id, START, ViewUtils.dpToPxFloat(75.0f * (it.pos ?: 0f)).toInt()
                )
                set.applyTo(binding.locationContainer)
            }

            // Posted because the active width is computed from the inactive line's measured width,
            // which is only set after layout.
            binding.activeLine.post {
                updateActivePath(binding, data)
            }

            // MULTIPLY tints the existing background drawable, and a missing or unreadable color
            // falls back to the fixed default.
            binding.inactiveLine.background.colorFilter = PorterDuffColorFilter(
                runCatching { Color.parseColor(data.nonActivePathColor ?: "#BFBFBF") }.getOrNull()
                    ?: Color.parseColor("#BFBFBF"), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    private fun updateActivePath(
        binding: WidgetIllustrationBinding,
        illustration: ShippingListCommonResponseDeliveryInfoIllustration
    ) {
        binding.activeLine.setBackgroundColor(
            runCatching { Color.parseColor(illustration.activePathColor ?: "#BF0000") }.getOrNull()
                ?: Color.parseColor("#BF0000")
        )
        val params = binding.activeLine.layoutParams as ConstraintLayout.LayoutParams
        // Progress is activePosition divided by the number of gaps between locations, clamped to
        // 0..1: position 1 with 3 locations gives 1/2, so the active line spans half the inactive
        // width.
        params.width = (binding.inactiveLine.measuredWidth * MathUtils.clamp(
            (illustration.activePosition
                ?: 0f) / ((illustration.locations?.size?.toFloat() ?: 1f) - 1f), 0f, 1f
        )).toInt()
        // A zero width hides the line instead of leaving an empty view.
        binding.activeLine.setVisibleOrGone(params.width > 0)
        binding.activeLine.layoutParams = params
    }
}
