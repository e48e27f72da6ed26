/*
 * Slides a floating bar (the ConstraintLayout child) up from below the screen as a
 * NestedScrollView is scrolled, and lifts a chat button so it stays above the bar's cart
 * container. When a dependency changes, onDependentViewChanged hides the bar by its own height and
 * stores scrollOffset. Each vertical nested scroll then works out the bar's translationY from the
 * screen positions of views inside the scroll view, and only after that sets the chat button's
 * offset. The chat step reads the bar's new on-screen position, so it has to run second.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart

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
import androidx.core.widget.NestedScrollView

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.button.ChatFloatingActionButton

/**
 * Scroll Behaviour for constraint layout  when it is added to the nestedScrollView.
 */
class FloatingCartButtonBehaviour(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    /**
     * Share of the dependency's height that becomes scrollOffset; for example, a dependency 1000px
     * tall gives a scrollOffset of 100.
     */
    private var offsetRatio = 0.1f

    /**
     * Written only in onDependentViewChanged and 0 until then; compared against screen Y
     * coordinates of the BTO or bundle view.
     */
    private var scrollOffset = 0.0f

    /**
     * Positions the floating bar based on where the price view controller and the
     * BTO / bundle recommendation container are inside the nested scroll view.
     */
    private fun updateFloatingBarPosition(
        floatingBar: ConstraintLayout,
        nestedScrollView: View
    ) {
        // A target that is not a NestedScrollView leaves the bar's visibility and position
        // unchanged.
        if (nestedScrollView !is NestedScrollView) {
            return
        }
        val priceViewController =
            nestedScrollView.findViewById<ConstraintLayout>(R.id.price_view_controller_container)
        floatingBar.visibility = View.VISIBLE
        if (priceViewController == null) {
            // With no price controller, the bar is made visible but moved fully below its resting
            // position.
            floatingBar.translationY = floatingBar.measuredHeight.toFloat()
            return
        }

        val locationInWindow = IntArray(2)
        priceViewController.getLocationOnScreen(locationInWindow)
        val rect = Rect()
        nestedScrollView.getGlobalVisibleRect(rect)
        val nestedScrollViewBottom = rect.bottom
        // Negative once the price controller's top rises above the scroll view's visible bottom;
        // for example, a 120px bar with the controller 50px above the bottom gives clamp(70, 0,
        // 120), so the bar shows 50px, and at 120px or more above it shows fully.
        val bottomDiffFromPriceViewController = locationInWindow[1] - nestedScrollViewBottom
        var translationY = if (bottomDiffFromPriceViewController >= 0) {
            floatingBar.measuredHeight.toFloat()
        } else {
            MathUtils.clamp(floatingBar.measuredHeight + bottomDiffFromPriceViewController, 0, floatingBar.measuredHeight).toFloat()
        }

        // Use the visible BTO container, otherwise the visible bundle recommendation container
        val btoContainer = nestedScrollView.findViewById<LinearLayout>(R.id.bto_container)
        val bundleRecommendContainer =
            nestedScrollView.findViewById<LinearLayout>(R.id.bundle_recommend_container)
        // The BTO container wins when both containers are visible.
        val btoView = when {
            btoContainer?.visibility == View.VISIBLE -> btoContainer
            bundleRecommendContainer?.visibility == View.VISIBLE -> bundleRecommendContainer
            else -> null
        }
        if (btoView != null) {
            val btoContainerLocation = IntArray(2)
            btoView.getLocationOnScreen(btoContainerLocation)
            // Screen Y at which the bar's top would put its bottom edge at the vertical middle of
            // the chosen container.
            val floatingBarTopRelatedToWindow =
                btoContainerLocation[1] + btoView.height / 2 - floatingBar.measuredHeight
            val nestedScrolledPastBtoContainerAnd50percentFloatingBarHeight =
                floatingBarTopRelatedToWindow > scrollOffset

            // The amount added to translationY to push the bar back down as the container reaches
            // it; the branch depends on whether that top position is still below scrollOffset.
            val bottomFromBtoContainerAndFloatingBar =
                if (nestedScrolledPastBtoContainerAnd50percentFloatingBarHeight) {
                    Math.min((nestedScrollViewBottom) - floatingBarTopRelatedToWindow,
                        floatingBar.measuredHeight
                    ).toFloat()
                } else {
                    Math.min(
                        (btoContainerLocation[1] + btoView.height - 2 * floatingBar.measuredHeight - scrollOffset),
                        floatingBar.measuredHeight.toFloat()
                    )
                }
            // Equals minus the scroll distance that remains, and is 0 when scrolled to the end of
            // the content; using -extra as a cap makes the push-down fade out at the end of the
            // content.
            val extra =
                nestedScrollView.run { scrollY + height - getChildAt(0).bottom }
            // The extra push is clamped to [0, bar height], so the total translation can reach
            // twice the bar's height.
            translationY +=
                Math.max(0f, Math.min(Math.min(bottomFromBtoContainerAndFloatingBar,
                    -extra.toFloat()), floatingBar.measuredHeight.toFloat()))
        }
        floatingBar.translationY = translationY
    }

    /**
     * Moves the chat button up so that it stays above the cart container of the floating bar.
     */
    private fun updateChatButtonPosition(
        floatingBar: ConstraintLayout,
        nestedScrollView: View,
        isScrollUp: Boolean,
        coordinatorLayout: CoordinatorLayout
    ) {
        val chatButton = coordinatorLayout.findViewById<ChatFloatingActionButton>(R.id.chat_button)
        // chat button should be above nested scroll bottom
        val rect = Rect()
        nestedScrollView.getGlobalVisibleRect(rect)
        val nestedScrollViewBottom = rect.bottom
        val container = floatingBar.findViewById<LinearLayoutCompat>(R.id.cart_container)
        val bottomDiffFromFloatBar = getScreenY(container) - nestedScrollViewBottom
        // Acts only if the button is already lifted or the cart container is above the scroll
        // view's visible bottom; for example, with an 80px container a gap of -30 gives -30 and a
        // gap of -200 gives -80.
        if (chatButton.translationY < 0 || bottomDiffFromFloatBar < 0) {
            chatButton.translationY = MathUtils.clamp(bottomDiffFromFloatBar, -container.measuredHeight, 0).toFloat()
        }
    }

    private fun getScreenY(view: View): Int {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        val y = pos[1]
        return y
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        // Every ConstraintLayout sibling counts as a dependency, so changes to any of them reset
        // the bar.
        return dependency is ConstraintLayout
    }

    // callback on layout changes for dependent view.
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        // Each layout change of a dependency recomputes scrollOffset and puts the bar back fully
        // hidden until the next scroll.
        this.scrollOffset = (dependency.bottom - dependency.top) * offsetRatio
        // move the floating bar down by its own height
        child.translationY = child.measuredHeight.toFloat()
        // Returning true reports that the child's position changed.
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ConstraintLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Start nested scroll only when scroll on vertical axes
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    // callback on nested scroll,consumed by child and unconsumed by parent
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        floatingBar: ConstraintLayout,
        nestedScrollView: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout, floatingBar, nestedScrollView, dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed, type
        )
        // Floating bar position should be calculate based on nested scroll view
        updateFloatingBarPosition(floatingBar, nestedScrollView)
        // dyConsumed > 0 is passed as the isScrollUp flag.
        updateChatButtonPosition(floatingBar, nestedScrollView, dyConsumed > 0, coordinatorLayout)
    }
}
