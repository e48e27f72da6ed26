/*
 * Draws a delivery-status illustration. bindIllustration places one icon-and-title view per
 * non-null location along a horizontal track at 75dp steps, adds a truck icon at a fractional
 * position, tints the inactive track, and sizes the active track to show progress. The last data
 * is kept so refresh can rebuild everything from it. Each added view is positioned by cloning the
 * container's ConstraintSet. The active track's width is set in a posted callback because it
 * depends on the inactive track's measured width.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus

import jp.co.valvilio.android.R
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
import androidx.core.content.res.ResourcesCompat
import androidx.core.math.MathUtils
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusIllustration
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.getDeliveryStatusIcon
import unnamed.DeliveryStatusIllustrationBinding
import unnamed.DeliveryStatusLocationBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
public class IllustrationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding = DeliveryStatusIllustrationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Holds the last data passed to bindIllustration, which may be null; refresh replays it.
     */
    private var illustration: DeliveryStatusIllustration? = null

    internal fun bindIllustration(data: DeliveryStatusIllustration?) {
        // The data is held so refresh can bind it again.
        illustration = data

        // Null data or an empty location list hides the illustration and skips all view building,
        // so views from an earlier bind stay in place but hidden.
        if (data?.locations.isNullOrEmpty()) {
            binding.illustration.visibility = GONE
            return
        } else {
            binding.illustration.visibility = VISIBLE
        }

        val inflater = LayoutInflater.from(binding.root.context)
        // Clears views from the previous bind so that refresh does not stack duplicates.
        binding.locations.removeAllViews()

        // Indexes count only non-null entries, so a null location leaves no gap in the 75dp
        // spacing.
        data?.locations
            ?.filterNotNull()
            ?.forEachIndexed { index, location ->
                val locationBinding = DeliveryStatusLocationBinding.inflate(
                    inflater,
                    null,
                    false
                )
                // ConstraintSet addresses views by id, so each inflated view needs a unique one
                // before constraints are set.
                locationBinding.root.id = View.generateViewId()

                locationBinding.icon.setImageResource(location.getDeliveryStatusIcon())

                locationBinding.text.text = location.title
                // A missing or malformed titleColor makes parseColor throw; the error is ignored
                // and the text keeps its layout color.
                runCatching {
                    locationBinding.text.setTextColor(
                        Color.parseColor(location.titleColor)
                    )
                }

                val locView = locationBinding.root
                binding.locations.addView(locView)

                // The set is cloned after addView so that it includes the new view. Each view is
                // pinned to the parent's top and start, so only the start margin sets its
                // horizontal place.
                val cSet = ConstraintSet()
                cSet.clone(binding.locations)
                cSet.connect(
                    /* StartID = */
                    locView.id,
                    /* StartSide = */
                    ConstraintSet.TOP,
                    /* EndID = */
                    ConstraintSet.PARENT_ID,
                    /* EndSide = */
                    ConstraintSet.TOP
                )
                cSet.connect(
                    /* StartID = */
                    locView.id,
                    /* StartSide = */
                    ConstraintSet.START,
                    /* EndID = */
                    ConstraintSet.PARENT_ID,
                    /* EndSide = */
                    ConstraintSet.START
                )

                // 75dp per position
                cSet.setMargin(
                    locView.id,
                    ConstraintSet.START,
                    ViewUtil.dpToPx(index * 75f).toInt()
                )
                cSet.applyTo(binding.locations)
            }

        // The truck is added after the locations, so it draws above them. It uses the same 75dp
        // scale: pos 1.5 gives a 112.5dp start margin, and a null pos puts it at the start.
        data?.truck?.let { truck ->
            val locationBinding = DeliveryStatusLocationBinding.inflate(
                inflater,
                null,
                false
            )
            locationBinding.root.id = View.generateViewId()
            locationBinding.apply {
                icon.setImageResource(R.drawable.ic_delivery_status_truck)
                text.text = ""
            }

            val locView = locationBinding.root
            binding.locations.addView(locView)
            val cSet = ConstraintSet()
            cSet.clone(binding.locations)

            cSet.connect(
                /* StartID = */
                locView.id,
                /* StartSide = */
                ConstraintSet.TOP,
                /* EndID = */
                ConstraintSet.PARENT_ID,
                /* EndSide = */
                ConstraintSet.TOP
            )
            cSet.connect(
                /* StartID = */
                locView.id,
                /* StartSide = */
                ConstraintSet.START,
                /* EndID = */
                ConstraintSet.PARENT_ID,
                /* EndSide = */
                ConstraintSet.START
            )

            cSet.setMargin(
                locView.id,
                ConstraintSet.START,
                ViewUtil.dpToPx((truck.pos ?: 0f) * 75f).toInt()
            )
            cSet.applyTo(binding.locations)
        }

        // Deferred with post so the inactive track has been measured before its width is read.
        binding.activeLine.post {
            applyActivePathStyle(binding, data)
        }

        // MULTIPLY tint on the inactive track background; a null or unparseable color falls back
        // to the fixed default.
        binding.nonActiveLineConstraint.background.setColorFilter(
            PorterDuffColorFilter(
                runCatching { Color.parseColor(data?.nonActivePathColor ?: "#BFBFBF") }.getOrNull()
                    ?: Color.parseColor("#BFBFBF"),
                PorterDuff.Mode.MULTIPLY
            )
        )
    }

    /**
     * Rebuilds every child view from the stored data.
     */
    internal fun refresh() {
        bindIllustration(illustration)
    }

    companion object {
        private fun applyActivePathStyle(
            binding: DeliveryStatusIllustrationBinding,
            illustration: DeliveryStatusIllustration?
        ) {
            val activeLine = binding.activeLine
            val context = activeLine.context
            val redColor = ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null)
            activeLine.setBackgroundColor(
                illustration?.activePathColor.let {
                    runCatching { Color.parseColor(it) }.getOrNull()
                } ?: redColor
            )
            val activePathLp =
                activeLine.layoutParams as ConstraintLayout.LayoutParams
            // The progress fraction is activePosition divided by the number of gaps between
            // locations: with 4 locations and activePosition 1.5, ps is 0.5.
            val ps = (illustration?.activePosition ?: 0f) /
                ((illustration?.locations?.filterNotNull()?.size?.toFloat() ?: 1f) - 1)

            // Clamped to 0..1 so the active track never grows past the inactive one; with a 600px
            // inactive track and ps 0.5, the width is 300px.
            val startMargin = (binding.nonActiveLineConstraint.measuredWidth * MathUtils.clamp(ps, 0f, 1f))
                .toInt()
            activePathLp.width = startMargin
            // A zero width hides the line entirely.
            activeLine.visibleElseGone(activePathLp.width > 0)
            activeLine.layoutParams = activePathLp
        }
    }
}
