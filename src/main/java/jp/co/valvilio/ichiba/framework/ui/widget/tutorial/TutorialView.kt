/*
 * Shows a queue of tutorial bubbles one at a time, each with an arrow pointing at an anchor view
 * and optionally a highlight box over another view. Callers add Info items with queue() and then
 * call show(). show() counts the indexed items and pops the head item, which inflates that item's
 * layout into the content container and attaches this view to the anchor's root view. The dialog
 * and arrow are then placed according to the anchor's screen quadrant, and the highlight is set.
 * Each tap on the root detaches the view, reports the click and dismissal, and shows the next
 * item. onMeasure repeats the placement using the last anchor and highlight.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.tutorial

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import java.util.ArrayDeque
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetTutorialBinding
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlin.math.max
import kotlin.math.min

class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One tutorial step. A null dialogContentWidth means WRAP_CONTENT. When id is non-null it
     * becomes this view's id. It is not reset for later items that have no id.
     */
    data class Info(
        val anchor: View,
        @LayoutRes val layoutResId: Int,
        @DimenRes val dialogContentWidth: Int? = R.dimen.tutorial_view_width,
        val highlight: HighlightInfo? = null,
        val enableIndexing: Boolean = false,
        val name: String? = null,
        @IdRes val id: Int? = null
    )

    /**
     * LEFT and RIGHT are used for anchors taller than half the screen. The others are chosen by
     * vertical half and by horizontal position.
     */
    enum class Quadrant {
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        TOP_CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_CENTER
    }

    data class HighlightInfo(
        val view: View,
        val param: HighlightTutorialView.HighlightParam = HighlightTutorialView.HighlightParam()
    )

    /**
     * Receives click, show and dismissal callbacks. It may be null, and then nothing is reported.
     */
    var tutorialClickListener: TutorialListener? = null
    private val binding = WidgetTutorialBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * First-in, first-out: items are polled from the head in the order they were queued.
     */
    private val tutorialQueue = ArrayDeque<Info>()

    /**
     * Kept so that getScreenSize can use the anchor's root view, and so that onMeasure can
     * reposition the dialog and highlight.
     */
    private var lastAnchorView: View? = null
    private var lastHighlightInfo: HighlightInfo? = null

    /**
     * A tap anywhere on the root reports the click first and then advances. On the last item,
     * advancing only dismisses.
     */
    init {
        binding.root.onClick {
            tutorialClickListener?.onTutorialClick()
            showNextIfNecessary()
        }
    }

    /**
     * Runs before every step, including the first one, so the listener gets onTutorialDismiss even
     * before anything was shown. When nothing remains queued, onAllTutorialsDismiss follows.
     */
    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        tutorialClickListener?.onTutorialDismiss()

        if (tutorialQueue.isEmpty()) {
            tutorialClickListener?.onAllTutorialsDismiss()
        }
    }

    /**
     * Screen rect of the view's visible part only. The returned visibility flag is ignored.
     */
    private fun findViewPosition(view: View): Rect {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        return rect
    }

    /**
     * Uses the size of the last anchor's root view. Before any anchor has been shown, it falls
     * back to the default display size.
     */
    private fun getScreenSize() = Point().also {
        lastAnchorView?.rootView?.let { rootView ->
            it.x = rootView.width
            it.y = rootView.height
        } ?: run {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getSize(it)
        }
    }

    /**
     * Example on a 1080x1920 root (halfX 540, halfY 960): rect (100,200,400,300) has bottom 300 ≤
     * 960 and right 400 < 540, giving TOP_LEFT. Rect (440,200,640,300) has centerX exactly 540,
     * giving TOP_CENTER. The tall-anchor test uses measuredHeight, not the rect height.
     */
    private fun locateQuadrant(anchorView: View): Quadrant {
        val rect = findViewPosition(anchorView)
        val halfY = getScreenSize().y / 2
        val halfX = getScreenSize().x / 2

        return if (anchorView.measuredHeight > halfY) {
            if (rect.right < halfX) {
                Quadrant.LEFT
            } else {
                Quadrant.RIGHT
            }
        } else if (rect.bottom <= halfY) {
            when {
                rect.right < halfX -> Quadrant.TOP_LEFT
                rect.centerX() == halfX -> Quadrant.TOP_CENTER
                else -> Quadrant.TOP_RIGHT
            }
        } else {
            when {
                rect.right < halfX -> Quadrant.BOTTOM_LEFT
                rect.centerX() == halfX -> Quadrant.BOTTOM_CENTER
                else -> Quadrant.BOTTOM_RIGHT
            }
        }
    }

    /**
     * Returns false when the queue was empty after dismissing. Otherwise it shows the next item
     * and returns true.
     */
    private fun showNextIfNecessary(): Boolean {
        dismiss()
        if (tutorialQueue.isEmpty()) {
            return false
        }

        val next = tutorialQueue.poll()

        val anchorTargetView = next.anchor
        val layout = next.layoutResId
        val width = next.dialogContentWidth?.let {
            context.resources.getDimensionPixelSize(it)
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val highlight = next.highlight
        next.id?.let {
            id = it
        }

        // Set before positioning, because updateDialogPosition reads this width as contentWidth.
        binding.dialogContentView.layoutParams.width = width
        binding.contentContainer.let {
            it.removeAllViews()
            LayoutInflater.from(it.context).inflate(layout, it, true)
        }

        updateIndex(next)

        // The tutorial overlays the anchor's whole window by attaching to its root view, which
        // must be a ViewGroup.
        val parentView = anchorTargetView.rootView as ViewGroup
        parentView.addView(this)
        // Assigned before updateDialogPosition so that getScreenSize measures this anchor's root.
        lastAnchorView = anchorTargetView
        updateDialogPosition(anchorTargetView)

        lastHighlightInfo = highlight
        // Hidden first so that a step without highlight info shows none left over from the
        // previous step.
        binding.highlight.gone()
        highlight?.let {
            updateHighlightPosition(it)
        }

        tutorialClickListener?.onTutorialShow(next)

        return true
    }

    /**
     * Hides all four arrows and returns the single one made visible. TOP quadrants use the top
     * arrow because the dialog sits below the anchor; BOTTOM quadrants use the bottom arrow.
     */
    private fun updateArrowPosition(quadrant: Quadrant): ImageView {
        binding.arrowTop.visibility = View.GONE
        binding.arrowLeft.visibility = View.GONE
        binding.arrowRight.visibility = View.GONE
        binding.arrowBottom.visibility = View.GONE

        return when (quadrant) {
            Quadrant.LEFT -> binding.arrowLeft
            Quadrant.RIGHT -> binding.arrowRight
            Quadrant.TOP_LEFT,
            Quadrant.TOP_RIGHT,
            Quadrant.TOP_CENTER -> binding.arrowTop
            else -> binding.arrowBottom
        }.also {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The view stays gone while margins and gravity are rewritten, and becomes visible again at
     * the end.
     */
    private fun updateDialogPosition(anchorView: View) {
        gone()

        val quadrant = locateQuadrant(anchorView)
        val rect = findViewPosition(anchorView)
        val arrow = updateArrowPosition(quadrant)

        val dialogParam = binding.dialogContainer.layoutParams as FrameLayout.LayoutParams
        val dialogContentParam = binding.dialogContentView.layoutParams as LinearLayout.LayoutParams
        val arrowParam = arrow.layoutParams as LinearLayout.LayoutParams

        val dialogMargin =
            context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val dialogSideMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val dialogArrowMargin = context.resources.getDimensionPixelSize(R.dimen.tutorial_view_arrow_margin_min)
        val arrowWidth = context.resources.getDimensionPixelSize(R.dimen.tutorial_view_arrow_width)
        val arrowSize = context.resources.getDimensionPixelSize(R.dimen.tutorial_view_arrow_size)
        // Distance from the dialog edge to the arrow's center.
        val dialogArrowRightAlign = dialogArrowMargin + arrowWidth / 2

        val contentWidth = dialogContentParam.width
        val screenWidth = getScreenSize().x
        // Room left beside the content. For example, a 1080 screen, 600 content and a 16 side
        // margin give 1080 − 600 − 32 = 448. Side margins are capped at this value.
        val dialogWidth = screenWidth - contentWidth - (dialogSideMargin * 2)
        // Half the width difference between anchor and content. It is 0 for WRAP_CONTENT, whose
        // value is negative.
        val dialogRightOffset = if (contentWidth <= 0) 0 else (anchorView.width - contentWidth) / 2

        // The same layout params are reused for every step and in onMeasure, so the previous
        // margins are cleared first.
        dialogParam.setMargins(0, 0, 0, 0)

        when (quadrant) {
            Quadrant.LEFT -> {
                dialogParam.gravity = Gravity.START or Gravity.TOP
                dialogParam.leftMargin = rect.right + dialogMargin
                dialogParam.topMargin = rect.top + arrowWidth

                arrowParam.gravity = Gravity.TOP
                arrowParam.topMargin = arrowSize

                // Content width is capped to the space right of the anchor. A WRAP_CONTENT width
                // stays negative through min and therefore keeps wrapping.
                dialogContentParam.width =
                    min(contentWidth, screenWidth - rect.right - dialogMargin - arrowSize)
            }
            Quadrant.RIGHT -> {
                dialogParam.gravity = Gravity.END or Gravity.TOP
                dialogParam.rightMargin = screenWidth - rect.left + dialogMargin
                dialogParam.topMargin = rect.top + arrowWidth

                arrowParam.gravity = Gravity.TOP
                arrowParam.topMargin = arrowSize

                dialogContentParam.width =
                    min(contentWidth, rect.left - dialogMargin - dialogSideMargin - arrowSize)
            }
            // Example: rect.left 100, arrow margin 12, arrow width 20 (align 22), side margin 16
            // gives 100 − 22 + 16 = 94. This is clamped between 16 and dialogWidth 448, so 94.
            // With anchor centerX 250, the arrow marginStart becomes max(12, 250 − 94 − 10) = 146.
            Quadrant.TOP_LEFT -> {
                dialogParam.gravity = Gravity.TOP or Gravity.START

                run {
                    val calculatedLeftMargin =
                        rect.left - dialogArrowRightAlign + dialogSideMargin
                    val maxLeftMargin =
                        min(calculatedLeftMargin, dialogWidth)
                    val minLeftMargin = max(dialogSideMargin, maxLeftMargin)

                    dialogParam.leftMargin = minLeftMargin
                }

                dialogParam.topMargin = rect.bottom + dialogMargin

                arrowParam.gravity = Gravity.START
                arrowParam.marginStart = max(
                    dialogArrowMargin,
                    rect.centerX() - dialogParam.leftMargin - arrowWidth / 2
                )
            }
            // Mirror of TOP_LEFT measured from the right edge. It also adds dialogRightOffset.
            Quadrant.TOP_RIGHT -> {
                dialogParam.gravity = Gravity.TOP or Gravity.END

                run {
                    val calculatedRightMargin =
                        screenWidth - rect.right - dialogArrowRightAlign + dialogSideMargin + dialogRightOffset
                    val maxRightMargin = min(calculatedRightMargin, dialogWidth)
                    val minRightMargin = max(dialogSideMargin, maxRightMargin)

                    dialogParam.rightMargin = minRightMargin
                }

                dialogParam.topMargin = rect.bottom + dialogMargin

                arrowParam.gravity = Gravity.END
                arrowParam.marginEnd = max(
                    dialogArrowMargin,
                    screenWidth - rect.centerX() - dialogParam.rightMargin - arrowWidth / 2
                )
            }
            // Only vertical placement is needed; gravity centers the dialog and the arrow.
            Quadrant.TOP_CENTER -> {
                dialogParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                dialogParam.topMargin = rect.bottom + dialogMargin

                arrowParam.gravity = Gravity.CENTER_HORIZONTAL
            }
            Quadrant.BOTTOM_LEFT -> {
                dialogParam.gravity = Gravity.START or Gravity.BOTTOM

                run {
                    val calculatedLeftMargin =
                        rect.left - dialogArrowRightAlign + dialogSideMargin + dialogRightOffset
                    val maxLeftMargin = min(calculatedLeftMargin, dialogWidth)
                    val minLeftMargin = max(dialogSideMargin, maxLeftMargin)

                    dialogParam.leftMargin = minLeftMargin
                }

                // Puts the dialog's bottom above the anchor's top. For example, screen height
                // 1920, rect.top 1500 and margin 16 give 436.
                dialogParam.bottomMargin = getScreenSize().y - rect.top + dialogMargin

                arrowParam.gravity = Gravity.START
                arrowParam.marginStart = max(
                    dialogArrowMargin,
                    rect.centerX() - dialogParam.leftMargin - arrowWidth / 2
                )
            }
            Quadrant.BOTTOM_RIGHT -> {
                dialogParam.gravity = Gravity.END or Gravity.BOTTOM

                run {
                    val calculatedRightMargin =
                        screenWidth - rect.right - dialogArrowRightAlign + dialogSideMargin
                    val maxRightMargin = min(calculatedRightMargin, dialogWidth)
                    val minRightMargin = max(dialogSideMargin, maxRightMargin)

                    dialogParam.rightMargin = minRightMargin
                }

                dialogParam.bottomMargin = getScreenSize().y - rect.top + dialogMargin

                arrowParam.gravity = Gravity.END
                arrowParam.marginEnd = max(
                    dialogArrowMargin,
                    screenWidth - rect.centerX() - dialogParam.rightMargin - arrowWidth / 2
                )
            }
            Quadrant.BOTTOM_CENTER -> {
                dialogParam.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                dialogParam.bottomMargin = getScreenSize().y - rect.top + dialogMargin

                arrowParam.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        // Reassigned so that the changed params are applied to the views.
        binding.dialogContainer.layoutParams = dialogParam
        arrow.layoutParams = arrowParam

        visible()
    }

    /**
     * Hidden while the box is recalculated from the highlight view's current screen rect.
     */
    private fun updateHighlightPosition(highlightInfo: HighlightInfo) {
        val highlight = binding.highlight

        highlight.gone()
        val rect = findViewPosition(highlightInfo.view)
        highlight.setHighlightBox(rect, highlightInfo.param)
        highlight.visible()
    }

    /**
     * Set only in show(), from the indexed items queued at that moment.
     */
    private var totalIndexingCount = 0

    /**
     * Example with 3 indexed items: after polling the first, 2 remain, so "1/3" is shown.
     * Non-indexed items in between do not shift the count. The index is hidden when there is one
     * indexed item or fewer.
     */
    private fun updateIndex(info: Info) {
        val show = info.enableIndexing && totalIndexingCount > 1

        binding.index.visibleElseGone(show)
        if (show) {
            val currentIndexing = tutorialQueue.count { it.enableIndexing }
            val index = totalIndexingCount - currentIndexing
            binding.index.text = "$index/$totalIndexingCount"
        }
    }

    /**
     * Detaches and empties the queue without sending onTutorialDismiss.
     */
    fun dismissAll() {
        (parent as? ViewGroup)?.removeView(this)
        tutorialQueue.clear()
        tutorialClickListener?.onAllTutorialsDismiss()
    }

    /**
     * Repositions after every measure so the dialog and highlight follow layout and size changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        lastAnchorView?.let {
            updateDialogPosition(it)
        }

        lastHighlightInfo?.let {
            updateHighlightPosition(it)
        }
    }

    abstract class TutorialListener {
        /**
         * Called before the next step is shown.
         */
        open fun onTutorialClick() {}

        /**
         * Called every time a tutorial is hidden.
         */
        open fun onTutorialDismiss() {}

        /**
         * Called when a step of the tutorial has been shown.
         */
        open fun onTutorialShow(info: Info) {}

        /**
         * Called when a dismissal leaves the queue empty, and from dismissAll.
         */
        open fun onAllTutorialsDismiss() {}
    }

    /**
     * No duplicate check. Items queued after show() are still shown in turn, but they are not
     * included in the index total.
     */
    fun queue(info: Info) {
        tutorialQueue.add(info)
    }

    /**
     * Fixes the index total, then shows the head item. With an empty queue, this only fires the
     * dismiss callbacks.
     */
    fun show() {
        totalIndexingCount = tutorialQueue.count { it.enableIndexing }
        showNextIfNecessary()
    }
}
