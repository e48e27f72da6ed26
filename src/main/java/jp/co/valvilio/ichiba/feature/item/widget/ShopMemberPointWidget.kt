/*
 * Renders a list of point labels into a flexbox container, one inflated item per Data entry.
 * Assigning items clears the container and re-inflates every entry in list order. Highlighted
 * entries get the red color resource and the highlighted background drawable.
 * Data.PointDataBuilder assembles the entries.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.flexbox.FlexboxLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

import unnamed.ShopMemberPointBinding
import unnamed.ShopMemberPointItemBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ShopMemberPointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ShopMemberPointBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A redraw happens only when a new list is assigned. After mutating the list in place, call
     * refreshPoints yourself.
     */
    var items: ArrayList<Data> = arrayListOf()
        set(value) {
            field = value
            refreshPoints()
        }

    fun refreshPoints() {
        binding.container.removeAllViews()

        items.forEach {
            // attachToParent is false because addView below attaches the view with flexbox params.
            // Attaching it here as well would leave the child with a parent already, and addView
            // would fail.
            val view = ShopMemberPointItemBinding.inflate(LayoutInflater.from(context), binding.container, false).apply {
                pointText.text = it.pointValue

                // Each entry is freshly inflated on every refresh. Non-highlighted items therefore
                // keep the layout's own color and background without any reset.
                if (it.isHighlight) {
                    pointText.setTextColor(resources.getColor(R.color.rakuten_red))
                    pointText.setBackgroundResource(R.drawable.bg_shop_point_highlighted_label)
                }
            }

            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.topMargin = params.marginTop
            binding.container.addView(view.root, params)
        }
    }

    data class Data(
        val pointValue: String,
        val isHighlight: Boolean,
    ) {
        class PointDataBuilder {
            /**
             * build throws UninitializedPropertyAccessException unless setPointValue was called.
             * The highlight flag defaults to false.
             */
            private lateinit var pointValue: String
            private var highlight: Boolean = false

            fun setPointValue(pointValue: String) = apply {
                this.pointValue = pointValue
            }

            fun setHighlight(isHighlight: Boolean) = apply {
                highlight = isHighlight
            }

            fun build() = Data(pointValue, highlight)
        }
    }
}
