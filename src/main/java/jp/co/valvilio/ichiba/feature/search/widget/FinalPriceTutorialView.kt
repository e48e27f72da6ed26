/*
 * Shows a tutorial bubble, inflated from a binding, below an anchor view and aligned to the
 * anchor's right side. Its arrow is shifted to point at the anchor's center. show attaches the
 * view to the given container once and defers positioning to a one-shot pre-draw callback, so the
 * bubble's own width is known by then. The close button removes the view from its parent and then
 * runs the onClose callback.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.lib.ui.view.extensions.removeFromParentView
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.FinalPriceTutorialViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class FinalPriceTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var onClose: (() -> Unit)? = null
    private val binding: FinalPriceTutorialViewBinding

    init {
        binding =
            FinalPriceTutorialViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Gives the view a freshly generated id.
        id = generateViewId()

        // dismiss runs before the callback, so the view is already detached when onClose runs.
        binding.closeButton.setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
    }

    fun dismiss() {
        removeFromParentView()
    }

    fun setOnClose(onClose: (() -> Unit)) {
        this.onClose = onClose
    }

    /**
     * Adding only when unattached lets show be called again to reposition an existing bubble
     * without adding it twice.
     */
    fun show(anchor: View, parent: ViewGroup) {
        if (this.parent == null) {
            parent.addView(this)
        }

        val positioner = AnchorPositioner(
            view = this,
            tutorial = this,
            anchor,
            container = parent
        )

        OneShotPreDrawListener.add(this, positioner)

        visible()
    }

    /**
     * Runs once just before the next draw, when the anchor, container and bubble have been laid
     * out.
     */
    private class AnchorPositioner(
        private val view: View,
        private val tutorial: FinalPriceTutorialView,
        private val anchor: View,
        private val container: ViewGroup
    ) : Runnable {
        override fun run() {
            val horizontalSpacing =
                tutorial.resources.getDimensionPixelSize(R.dimen.spacing_small)
            val verticalSpacing =
                tutorial.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            val binding = tutorial.binding

            val position = IntArray(2)
            anchor.getLocationOnScreen(position)

            val parentPosition = IntArray(2)
            container.getLocationOnScreen(parentPosition)

            // Converts the anchor's screen position into container coordinates and places the
            // bubble's right edge horizontalSpacing past the anchor's right edge. Example: anchor
            // left 200, width 40, spacing 8, bubble width 240 gives x = 200 + 40 + 8 − 240 = 8.
            tutorial.x =
                (position[0] - parentPosition[0]).toFloat() + anchor.width + horizontalSpacing - binding.root.width
            // Puts the bubble verticalSpacing below the anchor's bottom edge.
            tutorial.y = (position[1] - parentPosition[1]).toFloat() + anchor.height + verticalSpacing

            val arrow = binding.arrow

            val miniIconSize = arrow.resources.getDimensionPixelSize(R.dimen.mini_icon_28)
            val offset = miniIconSize / 2

            val arrowParams = arrow.layoutParams as? ConstraintLayout.LayoutParams

            if (arrowParams != null) {
                // The end margin is measured from the bubble's right edge, which sits
                // horizontalSpacing beyond the anchor. horizontalSpacing + anchor.width / 2
                // therefore reaches the anchor's center, and subtracting half the icon size
                // centers the arrow there.
                arrowParams.marginEnd =
                    (horizontalSpacing + anchor.width / 2) - offset
            }
            // Assigning layoutParams back makes the new margin take effect in the next layout
            // pass.
            arrow.layoutParams = arrowParams
        }
    }
}
