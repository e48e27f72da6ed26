/*
 * A point-rate header that sits below a given top view and slides with scrolling.
 * setTopViewConstraint runs first: it stores topView and, once that view is laid out, places the
 * header at its bottom edge. updateTranslation then shifts the header by each scroll delta,
 * bounded by topView and the parent's spu container.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max
import unnamed.ItemBinding
import unnamed.ItemDetailPointRateBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ItemSpuHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // View below which this header is positioned.
    private var topView: View? = null

    private val binding: ItemDetailPointRateBinding =
        ItemDetailPointRateBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateTranslation(parent: ItemBinding, scrollY: Int, oldScrollY: Int) {
        val topY = topView?.y ?: 0f
        val topHeight = topView?.height ?: 0
        val offset = scrollY - oldScrollY

        // The header moves by the negative scroll delta before it is clamped. For example, scrollY
        // 300 and oldScrollY 280 give an offset of 20, so translationY first drops by 20.
        translationY += -offset
        // Scroll down. If current translation is small than the height of spu container.
        // Adjust it immediately.
        translationY = if (offset > 0) {
            // When scrolling down, the header can move up only until it reaches minus the spu
            // container's height plus twice that container's top margin.
            max(
                translationY,
                -(
                    parent.spuContainer.height +
                        ((parent.spuContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) * 2
                    ).toFloat()
            )
        } else {
            // When scrolling up, or when the offset is zero, translation is capped at topView's
            // bottom, which is its y plus its height, or 0 with no top view. This keeps the header
            // from drifting below that view.
            translationY.coerceAtMost(topY + topHeight)
        }
    }

    fun setPointRate(pointRate: String?) {
        pointRate?.let { binding.rateCounter.text = it }
    }

    fun setTopViewConstraint(view: View?) {
        topView = view
        view?.let {
            view.addOnLayoutChangeListener(
                (
                    object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener waits for the first layout that gives the view a
                            // nonzero height. It then sets the header's start position to the
                            // view's bottom and removes itself, so later layouts don't reset the
                            // scrolled translation.
                            v?.let { it ->
                                if (it.height > 0) {
                                    this@ItemSpuHeader.translationY = it.height + it.y
                                    it.removeOnLayoutChangeListener(this)
                                }
                            }
                        }

                    }
                    )
            )
        }
    }
}
