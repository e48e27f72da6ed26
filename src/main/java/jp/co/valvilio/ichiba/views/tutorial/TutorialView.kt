/*
 * Overlays the anchor's root view with a dialog that lists tutorial text rows and shows an arrow
 * pointing at the anchor. Anchors and their rows wait in a FIFO queue. show() detaches this view,
 * polls the next entry, hands its rows to TutorialAdapter, attaches to the anchor's root and
 * positions the dialog. Positioning picks a quadrant from the anchor's visible rect, shows the
 * matching arrow and sets margins, and it reruns on every measure pass. A tap anywhere calls onTap
 * and then show(), so taps step through the queue and the tap after the last entry leaves the view
 * detached.
 */
package jp.co.valvilio.ichiba.views.tutorial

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
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayDeque
import jp.co.valvilio.ichiba.views.R
import jp.co.valvilio.ichiba.views.databinding.ViewTutorialBinding
import kotlin.math.max
import kotlin.math.min

/**
 * Shows queued tutorial dialogs, each pointing at its anchor view.
 */
class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * show() copies tutorialItems into a new list before giving it to the adapter.
     */
    data class Info(val anchor: View, val tutorialItems: ArrayList<TextWithAppearance>)

    /**
     * A textStyle of -1 means no style resource. params receives the row's current layout params,
     * and the default hands them back unchanged.
     */
    data class TextWithAppearance(
        val text: String,
        @StyleRes val textStyle: Int = -1,
        val params: (RecyclerView.LayoutParams?) -> RecyclerView.LayoutParams? = { it },
    )

    /**
     * enqueue adds at the tail and show() polls the head, so only one entry is displayed at a
     * time.
     */
    private val pendingInfos = ArrayDeque<Info>()
    private val adapter = TutorialAdapter()
    private lateinit var binding: ViewTutorialBinding
    private lateinit var dialogContainer: RelativeLayout
    private lateinit var itemList: RecyclerView

    private lateinit var arrowTop: ImageView
    private lateinit var arrowLeft: ImageView
    private lateinit var arrowRight: ImageView
    private lateinit var arrowBottom: ImageView

    /**
     * LEFT and RIGHT are chosen for anchors taller than half the screen. The other four split the
     * screen by the anchor's bottom and right edges against its half height and half width.
     */
    enum class Quadrant {
        LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * Listener notified when the view is shown, dismissed or tapped
     */
    abstract class TutorialListener {
        open fun onShow() {}
        open fun onDismiss() {}
        open fun onTap() {}
    }

    /**
     * Inflation with attachToRoot true makes the layout a child of this FrameLayout, and its root
     * receives every tap on the overlay.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tutorial, this, true)
        binding.apply {
            root.setOnClickListener {
                tutorialClickListener?.onTap()
                // show the next pending item, if any
                show()
            }
            dialogContainer = tutorialDialogContainer
            itemList = tutorialItemList
            itemList.layoutManager = LinearLayoutManager(root.context)
            itemList.adapter = adapter
            arrowTop = tutorialDialogImageViewArrowTop
            arrowLeft = tutorialDialogImageViewArrowLeft
            arrowRight = tutorialDialogImageViewArrowRight
            arrowBottom = tutorialDialogImageViewArrowBottom
        }
    }

    var tutorialClickListener: TutorialListener? = null

    /**
     * Set by show() and never cleared, so onMeasure keeps repositioning around the last anchor and
     * getScreenSize keeps measuring its root.
     */
    private var anchorView : View? = null

    /**
     * Uses the anchor root's size, which shares the window coordinates of getGlobalVisibleRect.
     * Before any anchor is set, it falls back to the WindowManager display size.
     */
    private fun getScreenSize(): Point {
        val screenSize = Point()
        if (anchorView?.rootView == null) {
            ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager)
                .defaultDisplay.getSize(screenSize)
            return screenSize
        }
        screenSize.x = anchorView?.rootView?.width!!
        screenSize.y = anchorView?.rootView?.height!!
        return screenSize
    }

    /**
     * onDismiss fires only if the view was attached. Because show() calls this first, each
     * onDismiss comes before the next onShow.
     */
    private fun removeFromParent() {
        (this.parent as? ViewGroup)?.apply {
            removeView(this@TutorialView)
            tutorialClickListener?.onDismiss()
        }
    }

    /**
     * Returns rect in the coordinates of the window, not the screen
     */
    private fun getAnchorRect(view: View) = Rect().also {
        view.getGlobalVisibleRect(it)
    }

    /**
     * Example: with a 1080x1920 root the halves are 540 and 960. An anchor 100 px tall with right
     * 300 and bottom 400 gives TOP_LEFT; the same anchor with bottom 1500 gives BOTTOM_LEFT.
     */
    private fun getQuadrant(view: View): Quadrant {
        val rect = getAnchorRect(view)
        val screenHeight = getScreenSize().y / 2
        val screenWidth = getScreenSize().x / 2

        return when {
            // Compares the anchor's measured height, not its visible rect's height.
            view.measuredHeight > screenHeight -> {
                if (rect.right < screenWidth) {
                    Quadrant.LEFT
                } else {
                    Quadrant.RIGHT
                }
            }
            rect.bottom > screenHeight -> {
                if (rect.right < screenWidth) {
                    Quadrant.BOTTOM_LEFT
                } else {
                    Quadrant.BOTTOM_RIGHT
                }
            }
            else -> {
                if (rect.right < screenWidth) Quadrant.TOP_LEFT else Quadrant.TOP_RIGHT
            }
        }
    }

    /**
     * Enqueue an anchor with its tutorial items.
     */
    fun enqueue(info: Info) {
        // Enqueuing alone displays nothing until show() or showNext() runs.
        pendingInfos.add(info)
    }

    /**
     * Show next from current pending infos.
     */
    fun showNext() {
        show()
    }

    /**
     * Show the next enqueued info.
     *
     * @return True if current item is shown
     */
    fun show(): Boolean {
        // Detaching first lets the same view be added to the next anchor's root; adding a view
        // that still has a parent throws IllegalStateException.
        removeFromParent()
        if (pendingInfos.isEmpty()) return false

        // The Info is removed from the queue here, so it cannot be shown again unless it is
        // enqueued again.
        val (anchor, items) = pendingInfos.poll()

        adapter.setItems(ArrayList(items))
        (anchor.rootView as ViewGroup).addView(this)
        anchorView = anchor
        layoutAround(anchor)
        tutorialClickListener?.onShow()
        return true
    }

    /**
     * Hides all four arrows, then shows the one for the quadrant. The dialog sits on the opposite
     * side of the anchor, so TOP_* quadrants (dialog below the anchor) use the top arrow and
     * BOTTOM_* quadrants use the bottom arrow.
     */
    private fun showArrow(quadrant: Quadrant): View {
        arrowTop.visibility = GONE
        arrowLeft.visibility = GONE
        arrowRight.visibility = GONE
        arrowBottom.visibility = GONE
        return when (quadrant) {
            Quadrant.LEFT -> arrowLeft
            Quadrant.RIGHT -> arrowRight
            Quadrant.TOP_LEFT, Quadrant.TOP_RIGHT -> arrowTop
            else -> arrowBottom
        }.apply { visibility = VISIBLE }
    }

    private fun layoutAround(view: View) {
        // The view stays hidden while margins change and becomes visible again at the end.
        visibility = GONE
        val quadrant = getQuadrant(view)
        val rect = getAnchorRect(view)

        val arrow = showArrow(quadrant)

        val params = dialogContainer.layoutParams as LayoutParams
        val arrowParams = arrow.layoutParams as LinearLayout.LayoutParams
        // Gravity and all margins are reset, so values from an earlier quadrant do not carry over.
        params.gravity = Gravity.TOP or Gravity.START
        params.setMargins(0, 0, 0, 0)

        val spacingSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val spacingMedium = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)

        val arrowMargin =
            context.resources.getDimensionPixelSize(R.dimen.tutorial_view_arrow_margin_normal)
        // width of the dialog
        val usualWidth = context.resources.getDimension(R.dimen.tutorial_view_width).toInt()
        val arrowSize = context.resources.getDimension(R.dimen.tutorial_view_arrow_size)
        when (quadrant) {
            Quadrant.LEFT -> {
                // View to the left side
                params.leftMargin = rect.right + spacingSmall
                params.topMargin = rect.top + arrowMargin
            }
            Quadrant.RIGHT -> {
                // The dialog goes to the anchor's left. For example, rect.left 800, usualWidth 600
                // and spacingSmall 8 give leftMargin 192.
                params.leftMargin = rect.left - usualWidth - spacingSmall
                params.topMargin = rect.top + arrowMargin
            }
            Quadrant.TOP_LEFT -> {
                // With, say, spacingSmall 8, spacingMedium 16, arrowMargin 24 and rect.left 40,
                // leftMargin is max(8, 32) = 32 and the arrow's marginStart is max(16, 8) = 16.
                params.leftMargin = max(spacingSmall,  rect.left - arrowMargin + spacingMedium)
                params.topMargin = rect.bottom + spacingSmall
                // push start after arrow
                arrowParams.marginStart = max(spacingMedium, rect.left - params.leftMargin)
            }
            Quadrant.TOP_RIGHT -> {
                // END gravity measures rightMargin from the right edge. leftMargin is still 0 from
                // setMargins, so the arrow offset is rect.left capped at usualWidth -
                // spacingMedium - arrowMargin.
                params.gravity = Gravity.END
                params.rightMargin = max(spacingMedium, getScreenSize().x - rect.right -  spacingMedium)
                params.topMargin = rect.bottom + spacingSmall
                // adjust for dialog margin and arrow position
                arrowParams.marginStart = min(usualWidth - spacingMedium - arrowMargin, rect.left - params.leftMargin)
            }
            Quadrant.BOTTOM_LEFT -> {
                // BOTTOM replaces the earlier TOP|START. bottomMargin puts the dialog's bottom
                // spacingSmall above the anchor's top; for example, height 1920 and rect.top 1500
                // give 428.
                params.gravity = Gravity.BOTTOM
                params.leftMargin = max(spacingSmall, rect.left - arrowMargin + spacingMedium )
                params.topMargin = 0
                params.bottomMargin = getScreenSize().y - rect.top +  spacingSmall
                arrowParams.marginStart = max(spacingMedium, rect.left - params.leftMargin)
            }
            Quadrant.BOTTOM_RIGHT -> {
                // Same as BOTTOM_LEFT but anchored to the right edge, with the arrow offset
                // computed as in TOP_RIGHT.
                params.gravity = Gravity.END or Gravity.BOTTOM
                params.rightMargin = max(spacingMedium, getScreenSize().x - rect.right -  spacingMedium)
                params.topMargin = 0
                params.bottomMargin = getScreenSize().y - rect.top +  spacingSmall
                arrowParams.marginStart = min(usualWidth - spacingMedium - arrowMargin, rect.left - params.leftMargin)
            }
        }

        dialogContainer.layoutParams = params
        arrow.layoutParams = arrowParams
        visibility = VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each measure pass recomputes the placement from the anchor's current rect and screen
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        anchorView?.apply { layoutAround(this) }
    }
}
