/*
 * A RecyclerView that shows either itself or a separate empty view, depending on whether its
 * adapter has items. setAdapter and swapAdapter move one AdapterDataObserver onto each new
 * adapter. Change, insert and remove notifications, as well as setEmptyView, all re-run
 * updateEmptyState. That method does nothing until both an empty view and an adapter are present.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var emptyView: View? = null

    /**
     * Only full, insert and remove notifications re-check the count; item-range changes and moves
     * keep the default handling and leave visibility as is.
     */
    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    fun updateEmptyState() {
        emptyView?.also { emptyView ->
            adapter?.also { adapter ->
                emptyView.visibility = if (adapter.itemCount == 0) VISIBLE else GONE
                visibility = if (adapter.itemCount == 0) GONE else VISIBLE
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = getAdapter()
        // Unregistering stops the replaced adapter from updating this view's empty state
        // afterwards.
        oldAdapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
        updateEmptyState()
    }

    /**
     * True while the empty view is set and shown, i.e. the adapter has no items.
     */
    fun isEmptyViewVisible(): Boolean = emptyView?.visibility == VISIBLE

    /**
     * May be called before or after an adapter is set, since visibility is decided only once both
     * exist.
     */
    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        updateEmptyState()
    }

    override fun swapAdapter(
        adapter: Adapter<*>?,
        removeAndRecycleExistingViews: Boolean
    ) {
        val oldAdapter = getAdapter()
        oldAdapter?.unregisterAdapterDataObserver(dataObserver)
        // The observer is moved before super.swapAdapter, and the state is re-checked afterwards
        // against the new adapter's count.
        adapter?.registerAdapterDataObserver(dataObserver)
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        updateEmptyState()
    }
}
