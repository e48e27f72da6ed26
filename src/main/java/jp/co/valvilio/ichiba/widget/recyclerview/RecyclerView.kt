package jp.co.valvilio.ichiba.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Custom RecyclerView that allows listening for when it is able to scroll on either orientation.
 */
class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Called at most once per registration, after the first layout with a nonzero height.
     */
    interface OnScrollableChangeListener {
        fun onScrollableChanged(scrollable: Boolean)
    }

    /**
     * Listens for when the RecyclerView is scrollable (i.e. the range of what it scrolls is bigger than its
     * bounds). If the object set to [RecyclerView.setLayoutManager] is not an instance of (or inheriting from)
     * [LinearLayoutManager], [GridLayoutManager] or [StaggeredGridLayoutManager], this method will do nothing.

     * @param listener A listener that will be called based on when the RecyclerView is changed regarding
     * whether it is able to scroll or not.
     *
     * @see GridLayoutManager
     * @see LinearLayoutManager
     * @see StaggeredGridLayoutManager
     */
    fun setOnScrollableChangeListener(listener: OnScrollableChangeListener) {
        // Each call adds another observer listener; earlier ones are not replaced.
        with (viewTreeObserver) {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // only once the view has a height
                    if (height > 0) {
                        // An unsupported layout manager returns before removal, so the listener
                        // keeps running on every layout without reporting.
                        when (val lm = layoutManager) {
                            is LinearLayoutManager -> {
                                if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                                    // Scrollable when the content extent exceeds the view, e.g.
                                    // range 1200 against width 1080 reports true; equal sizes
                                    // report false.
                                    val canScrollRight = computeHorizontalScrollRange() > width
                                    listener.onScrollableChanged(canScrollRight)
                                } else {
                                    val canScrollDown = computeVerticalScrollRange() > height
                                    listener.onScrollableChanged(canScrollDown)
                                }
                            }

                            is GridLayoutManager -> {
                                if (lm.orientation == GridLayoutManager.HORIZONTAL) {
                                    val canScrollRight = computeHorizontalScrollRange() > width
                                    listener.onScrollableChanged(canScrollRight)
                                } else {
                                    val canScrollDown = computeVerticalScrollRange() > height
                                    listener.onScrollableChanged(canScrollDown)
                                }
                            }

                            is StaggeredGridLayoutManager -> {
                                if (lm.orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                                    val canScrollRight = computeHorizontalScrollRange() > width
                                    listener.onScrollableChanged(canScrollRight)
                                } else {
                                    val canScrollDown = computeVerticalScrollRange() > height
                                    listener.onScrollableChanged(canScrollDown)
                                }
                            }

                            else -> return
                        }
                        // Removal makes the report one-shot; later content changes are not
                        // reported.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
}
