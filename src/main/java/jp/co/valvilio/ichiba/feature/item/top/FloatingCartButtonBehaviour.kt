/*
 * Slides a floating bar (a ConstraintLayout inside a CoordinatorLayout) in and out by setting its
 * translationY, where 0 means fully shown and the bar's measured height means pushed fully below
 * its spot. On layout, onDependentViewChanged derives cartOffset from a ConstraintLayout sibling
 * and hides the bar. On each vertical nested scroll, onNestedScroll first repositions the bar from
 * where the price, bto and bundle containers sit on screen. It then lifts the chat button so it
 * stays above the bar's cart area.
 */
package jp.co.valvilio.ichiba.feature.item.top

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
import jp.co.valvilio.ichiba.feature.item.widget.ChatFloatingActionButton
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max
import kotlin.math.min
import unnamed.ViewIds5

@IgnoreTestReportGenerated
class FloatingCartButtonBehaviour(
    context: Context,
    attributeSet: AttributeSet?,
) : CoordinatorLayout.Behavior<ConstraintLayout>(context, attributeSet) {

    // Fraction of the dependency's height used as the cart offset
    @JvmField
    var offsetRatio = 0.1f

    /**
     * Set in onDependentViewChanged and compared against screen y values in
     * updateFloatingBarPosition; it stays 0 until the first dependency change.
     */
    @JvmField
    var cartOffset = 0f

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
            coordinatorLayout,
            floatingBar,
            nestedScrollView,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        // The bar must move first because updateChatFabPosition reads the cart container's screen
        // top, and that position includes the bar's new translationY.
        updateFloatingBarPosition(floatingBar, nestedScrollView)
        updateChatFabPosition(
            floatingBar,
            nestedScrollView,
            dyConsumed > 0, // user is scrolling down
            coordinatorLayout
        )
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        // For example, a dependency 1000 px tall with the default ratio 0.1 gives a cartOffset of
        // 100.
        cartOffset = offsetRatio * (dependency.bottom - dependency.top)
        // Each layout of the dependency hides the bar again until the next scroll recomputes its
        // position.
        child.translationY = child.measuredHeight.toFloat()
        return true
    }

    /**
     * This is an exact comparison, so a scroll that reports both axes is refused, and
     * onNestedScroll is never reached for it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ConstraintLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ) = dependency is ConstraintLayout

    // Update the distance of blue floating bar to bottom, depending on its y position in some certain containers,
    // keep the cart layout from overlapping with bto/setContainer as possible
    fun updateFloatingBarPosition(
        floatingBar: ConstraintLayout,
        nestedScrollView: View
    ) {

        // Scrolls from any other kind of view leave the bar's visibility and translation
        // unchanged.
        if (nestedScrollView !is NestedScrollView) {
            return
        }

        floatingBar.visibility = View.VISIBLE

        val view = nestedScrollView.findViewById<ConstraintLayout>(
            ViewIds5.price_view_controller_container
        )

        // With no price container in the content, the bar stays fully hidden.
        if (view == null) {
            floatingBar.translationY = floatingBar.measuredHeight.toFloat()
            return
        }
        val itemNameVcLocation = IntArray(2).also { view.getLocationOnScreen(it) }

        // scroll view bottom won't take into account of status bar, if nestedScrollView.getLocationOnScreen,
        // there's extra height of status bar
        val nestedScrollViewBottom = Rect().also { nestedScrollView.getGlobalVisibleRect(it) }

        // For example, with a bar 150 px tall and the container top 50 px above the visible
        // bottom, this gives clamp(150 - 50, 0, 150) = 100, so 50 px show; at 150 px or more
        // above, it reaches 0.
        val pinCartContentVisibility = if (itemNameVcLocation[1] - nestedScrollViewBottom.bottom >= 0) {
            floatingBar.measuredHeight.toFloat()
        } else {
            MathUtils.clamp(
                floatingBar.measuredHeight + itemNameVcLocation[1] - nestedScrollViewBottom.bottom,
                0,
                floatingBar.measuredHeight
            )
        }.toFloat()

        val btoContainer = nestedScrollView.findViewById<LinearLayout>(ViewIds5.bto_container)
        val bundleContainer = nestedScrollView.findViewById<LinearLayout>(ViewIds5.bundle_recommend_container)
        // The bto container wins whenever it is visible, and the bundle container is used only
        // otherwise.
        val targetContainer = if (btoContainer?.visibility == View.VISIBLE) {
            btoContainer
        } else { // targetContainer is either bto/setContainer or none
            if (bundleContainer?.visibility == View.VISIBLE) bundleContainer else null
        }

        var containerVisibility = 0f
        targetContainer?.let {
            val location = IntArray(2).also { loc -> it.getLocationOnScreen(loc) }

            // IntArray, located in location[1], represents the vertical position of the top of the view.
            // The top of the view is the exact location, we want to find where is exactly the center so that
            // we can make more precise control of how far the cart should move
            val yInRootView = location[1] + it.height / 2 - floatingBar.measuredHeight

            // Past cartOffset, the amount grows as the container's adjusted center nears the
            // visible bottom; nearer the top, it is measured from the container's bottom edge
            // instead.
            val recommendationThreshold = if (yInRootView > cartOffset) {
                min(
                    nestedScrollViewBottom.bottom.toFloat() - yInRootView,
                    floatingBar.measuredHeight.toFloat()
                )
            } else {
                min(
                    (location[1] + it.height - floatingBar.measuredHeight * 2 - cartOffset),
                    floatingBar.measuredHeight.toFloat()
                )
            }

            // The first child's bottom minus scrollY and viewport height is the distance left to
            // scroll, so at the end of the content it drops to 0 and this term stops pushing the
            // bar down.
            val cartVisibleHeight = nestedScrollView.run {
                (getChildAt(0).bottom - scrollY - height)
            }.toFloat()

            // This keeps the container term within 0 to the bar height, so it can never pull the
            // bar up above its layout position.
            containerVisibility = max(
                0f,
                min(
                    min(
                        recommendationThreshold,
                        cartVisibleHeight
                    ),
                    floatingBar.measuredHeight.toFloat()
                )
            )
        }

        // Both terms add up, so the total can reach twice the bar height, which pushes it even
        // further off screen.
        floatingBar.translationY = pinCartContentVisibility + containerVisibility
    }

    fun updateChatFabPosition(
        floatingBar: ConstraintLayout,
        nestedScrollView: View,
        isScrollUp: Boolean,
        coordinatorLayout: CoordinatorLayout
    ) {
        val chatFab = coordinatorLayout.findViewById<ChatFloatingActionButton>(
            ViewIds5.chat_fab
        )

        val nestedScrollViewRect = Rect().also { nestedScrollView.getGlobalVisibleRect(it) }
        val cartContainer = floatingBar.findViewById<LinearLayoutCompat>(ViewIds5.cart_container)

        val distanceToAboveCart = getScreenTop(cartContainer) - nestedScrollViewRect.bottom

        // The button moves only if it is already raised or the cart top has risen above the
        // visible bottom. The clamp keeps it between -cartHeight and 0, so a cart top 40 px above
        // gives -40, and a positive distance brings it back to 0.
        if (chatFab.translationY < 0f || distanceToAboveCart < 0) {
            // chat fab is currently on the top of cart
            chatFab.translationY = MathUtils.clamp(distanceToAboveCart, -cartContainer.measuredHeight, 0).toFloat()
        }
    }

    /**
     * This returns the view's top y on screen, which includes any translationY already set on it
     * or its parents.
     */
    fun getScreenTop(view: View): Int {
        val tempLocationOnScreen = IntArray(2)
        view.getLocationOnScreen(tempLocationOnScreen)
        return tempLocationOnScreen[1]
    }
}
