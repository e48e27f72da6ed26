/*
 * Moves a floating bar (the ConstraintLayout child) in and out of view, and raises the chat
 * button, while a RecyclerView scrolls vertically. On the first layout the bar is pushed down by
 * its own height. On each nested scroll, updateFloatingBarPosition sets the bar's translationY
 * from where the price container and an anchor container sit relative to the list's visible
 * bottom, and then adjustChatFab moves the chat button so it sits above the cart footer. The
 * scroll offset, refreshed whenever a ConstraintLayout sibling changes, and the last applied
 * translation carry state from one call to the next.
 */
package jp.co.valvilio.ichiba.feature.item.cart

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.feature.item.widget.ChatFloatingActionButton
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.ViewIds5

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class FloatingCartButtonBehaviour(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    /**
     * Threshold in pixels that decides between the two anchor formulas. It is 0 until a dependency
     * has reported its size.
     */
    private var scrollOffset = 0f
    private var translationInitialized = false
    /**
     * Starts positive, so if no reference view is found before the first real update, the bar is
     * treated as hidden.
     */
    private var lastTranslationY = 1f
    /**
     * Fraction of the dependency's height used as the scroll offset threshold.
     */
    private var offsetRatio = 0.1f

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        return dependency is ConstraintLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        // For example, a dependency 800 px tall gives a threshold of 80 px. Returning false
        // signals that the child itself was not changed.
        scrollOffset = offsetRatio * (dependency.bottom - dependency.top)
        return false
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        layoutDirection: Int
    ): Boolean {
        // The parent must lay the child out first so that measuredHeight is valid before it is
        // used as the initial offset.
        parent.onLayoutChild(child, layoutDirection)
        // The initial push-down happens once only; later layouts keep whatever translation
        // scrolling has set.
        if (!translationInitialized) {
            child.translationY = child.measuredHeight.toFloat()
            lastTranslationY = child.translationY
            translationInitialized = true
        }
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        floatingBar: ConstraintLayout,
        recylerView: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            floatingBar,
            recylerView,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        updateFloatingBarPosition(floatingBar, recylerView)
        adjustChatFab(floatingBar, recylerView, coordinatorLayout)
    }

    private fun adjustChatFab(
        floatingBar: ConstraintLayout,
        nestedScrollView: View,
        coordinatorLayout: CoordinatorLayout
    ) {
        val chatFab = coordinatorLayout.findViewById<ChatFloatingActionButton>(ViewIds5.chat_fab)
        val windowRect = Rect()
        nestedScrollView.getGlobalVisibleRect(windowRect)
        val cartFooter = floatingBar.findViewById<LinearLayoutCompat>(ViewIds5.cart_footer_container)
        val footerTop = getScreenY(cartFooter)
        val translationY = footerTop - windowRect.bottom
        // The button is only moved when it is already raised or the footer has come up past the
        // list's visible bottom. Otherwise it stays at rest. For example, a 100 px footer whose
        // top is 40 px above the bottom gives -40, which lifts the button by 40 px. Once the
        // footer drops back below the bottom, the value clamps to 0.
        if (chatFab.translationY < 0f || translationY < 0) {
            chatFab.translationY = MathUtils.clamp(translationY, -cartFooter.measuredHeight, 0).toFloat()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ConstraintLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    private fun updateFloatingBarPosition(floatingBar: ConstraintLayout, nestedScrollView: View) {
        if (nestedScrollView !is RecyclerView) return
        floatingBar.visible()
        val windowRect = Rect()
        nestedScrollView.getGlobalVisibleRect(windowRect)
        val priceView = nestedScrollView
            .findViewById<ConstraintLayout>(ViewIds5.price_view_controller_container)
        var translationY: Float = priceView
            ?.let {
                val priceViewLocation = IntArray(2)
                priceView.getLocationOnScreen(priceViewLocation)
                val offset = priceViewLocation[1] - windowRect.bottom
                // When the price container's top is at or below the list's visible bottom, the bar
                // is fully hidden. Otherwise it rises as the container rises. For example, a bar
                // 150 px tall with the container 60 px above the bottom gives 150 - 60 = 90.
                if (offset >= 0) {
                    floatingBar.measuredHeight.toFloat()
                } else {
                    MathUtils.clamp(floatingBar.measuredHeight.plus(offset), 0, floatingBar.measuredHeight)
                        .toFloat()
                }
            } ?: 0f
        var floatingBarAnchorView =
            nestedScrollView.findViewById<LinearLayout>(ViewIds5.bto_container)
                ?.takeIf { it.isVisible }
        // The bto container is preferred. The bundle container is only used when the bto container
        // is missing or hidden.
        if (floatingBarAnchorView == null) {
            floatingBarAnchorView = nestedScrollView
                .findViewById<LinearLayout>(ViewIds5.bundle_recommend_container)
                .takeIf {
                    it?.isVisible == true
                }
        }

        floatingBarAnchorView?.let {
            val itemConditionLocation = IntArray(2)
            it.getLocationOnScreen(itemConditionLocation)
            val anchorCenter = itemConditionLocation[1] + (it.height / 2)
            val topPosition = anchorCenter - floatingBar.measuredHeight
            val bottomPosition =
                itemConditionLocation[1] + it.height - (floatingBar.measuredHeight * 2) - scrollOffset
            // While the anchor's center sits more than a bar height below the threshold line, the
            // bar is pushed down by the anchor's distance from the visible bottom, capped at the
            // bar height. Past that point, the anchor's bottom edge drives the value instead.
            // Negative results add nothing.
            val transformedY =
                if (topPosition > scrollOffset) {
                    (windowRect.bottom - topPosition)
                        .coerceAtMost(floatingBar.measuredHeight)
                        .toFloat()
                } else {
                    bottomPosition
                        .coerceAtMost(floatingBar.measuredHeight.toFloat())
                }
            // The two contributions are summed, so the total can exceed the bar height, which
            // still leaves the bar fully off screen.
            translationY += transformedY.coerceAtLeast(0f)
        }
        // When neither reference view is currently attached to the list, the bar snaps fully
        // hidden or fully shown according to its last computed state, and that state is left
        // unchanged.
        if (priceView == null && floatingBarAnchorView == null) {
            floatingBar.translationY = if (lastTranslationY > 0) {
                floatingBar.measuredHeight.toFloat()
            } else {
                0f
            }
        } else {
            floatingBar.translationY = translationY
            lastTranslationY = translationY
        }
    }

    /**
     * Returns the view's top edge in screen coordinates, the same space that getGlobalVisibleRect
     * uses for the list bounds being compared.
     */
    private fun getScreenY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }
}
