package jp.co.valvilio.ichiba.top.sections

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener

/**
 * Tells the listener once, after the first layout with a height, whether the list's content is
 * longer than the list along its layout manager's orientation (the top page's sections show their
 * see-all footer only then). The same report as the app's own RecyclerView widgets give, for the
 * plain RecyclerView the sections' bindings hold.
 */
fun RecyclerView.setOnScrollableChangeListener(listener: OnScrollableChangeListener) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (height <= 0) return
            val horizontal = when (val lm = layoutManager) {
                is LinearLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
                is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
                else -> return
            }
            listener.onScrollableChanged(
                if (horizontal) computeHorizontalScrollRange() > width else computeVerticalScrollRange() > height
            )
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Setting a listener registers it as [setOnScrollableChangeListener] does; the list keeps no
 * listener to read back, so reading gives null.
 */
@set:JvmName("assignOnScrollableChangeListener") // its JVM setter would clash with the function above
var RecyclerView.onScrollableChangeListener: OnScrollableChangeListener?
    get() = null
    set(value) {
        value?.let { setOnScrollableChangeListener(it) }
    }
