/*
 * A row view that inflates a horizontally scrolling RecyclerView, a card container, a reload
 * button and a title stub, and manages a "see more" view that a subclass provides. Assigning an
 * adapter registers a scroll listener. Each horizontal scroll runs updateSeeMoreVisibility, which
 * compares end-of-list state with the view's current visibility. When they differ, it notifies the
 * adapter or the scroll-to-end callback and fades the view in or out.
 * AddSeeMoreViewIfNecessaryTask decides visibility from which items are fully visible and requires
 * a HorizontalSeeMoreAdapter.
 */
package jp.co.valvilio.android.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter

abstract class BaseHorizontalScrollWidgetSeeMoreRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.view_home_widget_row, this)

    private var layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    val horizontalRecyclerView: RecyclerView =
        view.findViewById(R.id.horizontally_scrollable_content_view)

    private val cardContainer: RelativeLayout = view.findViewById(R.id.card_container)

    /**
     * Initializers run in declaration order, so this block must stay below
     * horizontalRecyclerView's declaration.
     */
    init {
        horizontalRecyclerView.layoutManager = layoutManager
    }

    private val reloadButton: View = view.findViewById<TextView>(R.id.smart_reload_button)

    /**
     * Read on every visibility update, so subclasses must return a view that stays attached.
     */
    abstract val titleSeeMore: View

    private val seeMoreScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Vertical-only or zero-distance scroll events cannot change the end-of-list state.
            if (dx == 0) {
                return
            }
            updateSeeMoreVisibility()
        }
    }

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            // Removing the listener before adding it keeps one registration however many times an
            // adapter is assigned.
            horizontalRecyclerView.removeOnScrollListener(seeMoreScrollListener)
            horizontalRecyclerView.addOnScrollListener(seeMoreScrollListener)
            field = value
            horizontalRecyclerView.adapter = field
        }

    var scrollToEndCallback: ScrollToEndCallback? = null

    fun setRecyclerViewItemDecoration(decoration: RecyclerView.ItemDecoration) {
        horizontalRecyclerView.addItemDecoration(decoration)
    }

    fun setReloadCallback(callback: ReloadButtonCallback) {
        reloadButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                callback.onReload()
            }
        })
    }

    /**
     * For 5 items, this is true once index 4 is fully visible. Empty or single-item lists always
     * give false.
     */
    val hasReachedEndOfList: Boolean
        get() = (layoutManager.itemCount > 1
            && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1)

    interface ScrollToEndCallback {
        fun onScrolledToEnd(reachedEnd: Boolean)
    }

    fun setCardBackgroundColor(integer: Int) {
        cardContainer.setBackgroundColor(integer)
    }

    fun setScrollViewHeight(size: Int) {
        horizontalRecyclerView.layoutParams.height = size
    }

    /**
     * The cast to V is unchecked, so a wrong type fails where the caller uses the result.
     * Inflating replaces the stub, so only the first call finds it.
     */
    fun <V> inflateTitleContainer(layoutId: Int): V {
        val viewStub = view.findViewById<ViewStub>(R.id.title_container)
        viewStub.setLayoutResource(layoutId)
        return view.findViewById<ViewStub>(R.id.title_container).inflate() as V
    }

    fun updateSeeMoreVisibility() {
        // The title's "see more" is hidden once the end of the list is reached
        val shouldHide =
            hasReachedEndOfList && (adapter?.itemCount ?: 0) > 1
        // Both INVISIBLE and GONE count as hidden.
        val isHidden = titleSeeMore.visibility != View.VISIBLE

        // This skips work when nothing changed, so the fade is not restarted on every scrolled
        // pixel.
        if (isHidden == shouldHide) {
            return
        }
        if (adapter is HorizontalSeeMoreAdapter<*>) {
            (adapter as HorizontalSeeMoreAdapter<*>?)!!.setSeeMoreVisible(shouldHide, true)
        } else if (scrollToEndCallback != null) {
            // isHidden differs from shouldHide here, so !isHidden equals shouldHide.
            scrollToEndCallback!!.onScrolledToEnd(!isHidden)
        }
        // Cancelling first stops a running fade, whose cancel handler may still mark the view
        // INVISIBLE before the new fade starts.
        titleSeeMore.animate()
            .cancel()
        titleSeeMore.animate()
            .alpha((if (shouldHide) 0 else 1).toFloat())
            .setDuration(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // INVISIBLE is set only after the fade, so the view keeps its layout space.
                    if (shouldHide) {
                        titleSeeMore.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (shouldHide) {
                        titleSeeMore.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    // The view is made visible at the start so that a fade-in can be seen.
                    titleSeeMore.visibility = View.VISIBLE
                }
            })
    }

    interface ReloadButtonCallback {
        fun onReload()
    }

    class AddSeeMoreViewIfNecessaryTask(private val row: BaseHorizontalScrollWidgetSeeMoreRow) : Runnable {

        override fun run() {
            // This is true when the list does not fully fit. For example, with 6 items and
            // positions 0–3 fully visible, the last is 3, not 5. It throws if the adapter is null
            // or not a HorizontalSeeMoreAdapter.
            val shouldBeVisible: Boolean = ((row.layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                || row.layoutManager.findLastCompletelyVisibleItemPosition() != row.layoutManager.itemCount - 1)
                && row.layoutManager.itemCount > 1 && row.adapter!!.itemCount > 1)
            (row.adapter as HorizontalSeeMoreAdapter<*>).setSeeMoreVisible(shouldBeVisible, true)
        }
    }
}
