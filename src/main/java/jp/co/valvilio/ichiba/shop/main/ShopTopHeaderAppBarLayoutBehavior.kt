/*
 * Extends the Material AppBarLayout behavior so that a header child tagged "hide-able" is pushed
 * fully out of view whenever the selected tab of a TabLayout child is not in a configured list of
 * sticky positions. The list comes from a comma-separated XML attribute read once in the
 * constructor. The first layout pass finds the header and attaches a tab listener. After that, a
 * tab selection animates the offset, and each read of getTopAndBottomOffset jumps straight to it.
 * The animating flag keeps a second animation or a jump from starting while one runs.
 */
package jp.co.valvilio.ichiba.shop.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.ichiba.views.R

/**
 * Hides the "hide-able" header view of the AppBarLayout when the selected tab
 * is not one of the sticky positions.
 */
internal class ShopTopHeaderAppBarLayoutBehavior(context: Context, attrs: AttributeSet) :
        AppBarLayout.Behavior(context, attrs) {

    val stickyPositions = mutableListOf<Int>()
    private var selectedTabPosition: Int = 0

    private var animating: Boolean = false
    private var laidOut: Boolean = false
    private var hideableView: View? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HideAbleHeaderAppBarLayoutBehavior,
            0, 0
        ).apply {
            stickyPositions.addAll(
                getString(R.styleable.HideAbleHeaderAppBarLayoutBehavior_stickyPositions)?.split(",")?.map {
                    // Each piece must be bare digits; "0,2" gives [0, 2], but "0, 2" throws
                    // because parseInt rejects the space. A missing attribute gives an empty list,
                    // so no tab keeps the header.
                    Integer.parseInt(it)
                }.orEmpty()
            )
            recycle()
        }
    }

    /**
     * Every read of the offset, including the framework's own, may first move it to the hidden
     * position.
     */
    override fun getTopAndBottomOffset(): Int {
        return hideHeader(false)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        // Runs only once, so the listener is never attached twice; children added after the first
        // layout are not scanned.
        if (!laidOut) {
            for (i in 0 until abl.childCount) {
                val child = abl[i]
                if (child.tag == "hide-able") {
                    hideableView = child
                } else if (child is TabLayout) {
                    child.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            selectedTabPosition = tab?.position ?: 0
                            hideHeader(true)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }
                    })
                    // Records the starting tab without hiding anything; the hide happens on the
                    // next offset read.
                    selectedTabPosition = child.selectedTabPosition
                }
            }
            laidOut = true
        }
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    private fun hideHeader(animated: Boolean): Int {
        // Negative header height, e.g. a 120 px header gives a target of -120; with no hide-able
        // child the target is 0.
        val rootHeight = -(hideableView?.height ?: 0)
        // An offset above the target (say -40 > -120) means the header is still partly visible.
        if (selectedTabPosition !in stickyPositions && super.getTopAndBottomOffset() > rootHeight && !animating) {
            if (animated) {
                // Set before reading topAndBottomOffset below: that getter calls back into
                // hideHeader, and the flag makes the nested call just return the current offset
                // instead of jumping.
                animating = true
                val valueAnimator: ValueAnimator = ValueAnimator.ofInt(topAndBottomOffset, rootHeight).apply {
                    addUpdateListener {
                        setTopAndBottomOffset(it.animatedValue as Int)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            animating = false
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    duration = 150
                    interpolator = DecelerateInterpolator()
                }
                valueAnimator.start()
            } else {
                setTopAndBottomOffset(rootHeight)
            }
        }
        // Reads super directly to avoid recursion; after an animated start this is still the old
        // offset.
        return super.getTopAndBottomOffset()
    }
}
