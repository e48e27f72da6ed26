/*
 * Lets several scroll listeners share the NestedScrollView's single scroll-change slot by keeping
 * them in a list and installing one listener that forwards to each in order.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MultiListenerNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private val listeners: MutableList<NestedScrollView.OnScrollChangeListener> = mutableListOf()

    fun addScrollListener(listener: NestedScrollView.OnScrollChangeListener) {
        listeners.add(listener)
        // Reinstalled on every add, replacing any listener set directly; a listener added twice is
        // called twice.
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            listeners.forEach {
                it.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }

            // Stop any fling once the top or bottom edge is reached
            if (!canScrollVertically(-1) || !canScrollVertically(1)) {
                fling(0)
            }
        })
    }
}
