package jp.co.valvilio.ichiba.framework.ui.widget.tutorial

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.ArrayDeque
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetTutorialBubbleBinding
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * [BubbleTutorialView] provides tooltip at any specified view with specified content layout.
 *
 * You can queue multiple tooltips and show them one by one.
 *
 */
@IgnoreTestReportGenerated
class BubbleTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var hasSmallSize = false

    private val binding =
        WidgetTutorialBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    private val tutorialQueue = ArrayDeque<Info>()

    var tutorialClickListener: TutorialListener? = null

    private var lastAnchorView: View? = null

    init {
        // Tapping outside the dialog advances without reporting a click.
        binding.root.onClick {
            showNextIfNecessary()
        }

        binding.dialogContainer.onClick {
            tutorialClickListener?.onTutorialClick()
            showNextIfNecessary()
        }
    }

    private fun dismiss() {
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this@BubbleTutorialView)
        tutorialClickListener?.onTutorialDismiss()
    }

    private fun findViewPosition(view: View): Rect {
        return Rect().also {
            view.getGlobalVisibleRect(it)
        }
    }

    private fun getScreenSize(): Point {
        return Point().apply {
            // Uses the last anchor's root size, and the display size only when no anchor has been
            // shown.
            val parentView = lastAnchorView?.rootView
            if (parentView != null) {
                x = parentView.width
                y = parentView.height
            } else {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getSize(this)
            }
        }
    }

    /**
     * Show next tutorial if it's necessary.
     *
     * Return `true` if next tutorial will be shown, otherwise return `false`.
     */
    private fun showNextIfNecessary(): Boolean {
        // dismiss() runs before every step, so onTutorialDismiss fires between tooltips as well as
        // after the last one; before the first show it returns early without a callback.
        dismiss()

        // An empty queue leaves the view detached and reports false.
        if (tutorialQueue.isEmpty()) return false

        // Get the first one from the queue
        val tutorialInfo = tutorialQueue.poll()
        val anchorView = tutorialInfo.anchor
        val layoutId = tutorialInfo.layoutResId

        // Inflate the child view
        binding.contentContainer.apply {
            // Clears the previous tooltip's content before inflating the next one.
            removeAllViews()
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }

        // Put entire view on the anchor view to realize tooltip
        val rootView = anchorView.rootView as ViewGroup

        // This must stay after dismiss() has detached the view, because adding a view that still
        // has a parent throws; each tooltip is attached to its own anchor's root.
        rootView.addView(this)

        lastAnchorView = anchorView
        updateDialogPosition(anchorView)
        tutorialClickListener?.onTutorialShow()
        return true
    }

    private fun updateDialogPosition(anchorView: View) {
        visibility = View.GONE

        // Figure out the position we want to put dialog
        val globalPosition = findViewPosition(anchorView)
        val layoutParamsDialog = binding.dialogContainer.layoutParams as LayoutParams
        val layoutParamsArrow = binding.ivArrowBottom.layoutParams as LayoutParams
        val layoutParamsRound = binding.ivRoundBottom.layoutParams as LayoutParams
        val halfDialogHeight = context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val halfArrowWidth = context.resources.getDimensionPixelSize(R.dimen.spacing_14dp)
        val roundCornerMargin = context.resources.getDimensionPixelSize(R.dimen.mini_icon_24)
        val offsetLeft = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        layoutParamsDialog.apply {
            marginStart = globalPosition.centerX() - halfDialogHeight
            topMargin = 0
            // Offsets the dialog from the screen bottom by the space below the anchor, e.g. a
            // screen height of 2000 and an anchor bottom of 1500 give 500.
            bottomMargin = getScreenSize().y - globalPosition.bottom
        }
        layoutParamsArrow.apply {
            // The margin is relative to the dialog's start, so the arrow centers on the anchor.
            // With centerX 300, a dialog margin of 204 and halfArrowWidth 28, it is 68.
            marginStart = globalPosition.centerX() - layoutParamsDialog.marginStart - halfArrowWidth
        }
        layoutParamsRound.apply {
            marginStart = globalPosition.centerX() - layoutParamsDialog.marginStart - roundCornerMargin
        }
        binding.dialogContainer.layoutParams = layoutParamsDialog
        binding.ivArrowBottom.layoutParams = layoutParamsArrow
        binding.ivRoundBottom.layoutParams = layoutParamsRound
        visibility = View.VISIBLE
    }

    /**
     * Positions are recomputed on every measure so the bubble keeps following the anchor after
     * layout changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lastAnchorView?.let {
            updateDialogPosition(it)
        }
    }

    /**
     * Queue a tooltip with the given anchor view and the content layout resource.
     *
     * @param info anchor view and content layout resource of the tooltip
     */
    fun queue(info: Info) {
        tutorialQueue.add(info)
    }

    /**
     * Show the queued tooltips
     */
    fun show() {
        showNextIfNecessary()
    }

    data class Info(
        val anchor: View,
        @LayoutRes val layoutResId: Int
    )

    interface TutorialListener {
        /**
         * Called when the tutorial is clicked
         */
        fun onTutorialClick() {}

        /**
         * Called when the tutorial is dismissed
         */
        fun onTutorialDismiss() {}

        /**
         * Called when the tutorial is shown
         */
        fun onTutorialShow() {}
    }
}
