/*
 * Adapter base that keeps an optional header view at position 0 and an optional footer view at
 * itemCount - 1. It turns before and after item counts into range notifications that skip those
 * two slots, so the subclass's itemCount is treated as including them. insertFromTop decides
 * whether new items are reported after the header or before the footer. onCreateViewHolder wraps
 * the stored header and footer views and inflates an empty placeholder for any other type.
 */
package jp.co.valvilio.lib.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.lib.R

abstract class BaseAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    // Interfaces
    // ----------

    interface ItemTouchListener<T> {
        /**
         * If return true the event will be consumed and will not be
         * propagated to [androidx.recyclerview.widget.RecyclerView.OnItemTouchListener]
         * @return true means do not propagate event to RecyclerView.
         */
        fun onItemTouch(item: T, view: View, event: MotionEvent): Boolean
    }

    /**
     * This and the other listener interfaces are only declared here; no method of this class
     * invokes them.
     */
    fun interface ItemClickListener<T> {
        fun onItemClick(item: T)
    }

    fun interface ItemLongClickListener<T> {
        fun onItemLongClick(item: T)
    }

    interface ItemCheckedChangeListener<T> {
        fun onItemCheckChanged(item: T, isChecked: Boolean)
    }

    interface SelectionListener<T> {
        fun onItemSelected(item: T)
        fun onItemDeselected(item: T)
        fun onSelectionModeChanged(enabled: Boolean)
    }

    // View Holders
    // ------------

    inner class FooterViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    inner class HeaderViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    inner class EmptyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    /**
     * Holder for content rows that keeps the last non-null item given to update and has helpers to
     * collapse or restore a section view.
     */
    open inner class BaseViewHolder<T : Any>(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        /**
         * Reading this before the first non-null update throws
         * UninitializedPropertyAccessException; check isDataInitialized first.
         */
        lateinit var data: T

        /**
         * Overrides must call super so the item is stored; null keeps the earlier data.
         */
        @CallSuper
        open fun update(data: T?) {
            // Update the data if not null
            if (data != null) {
                this.data = data
            }
        }

        fun isDataInitialized(): Boolean {
            return this::data.isInitialized
        }

        fun showSection(rootView: View) {
            rootView.visibility = View.VISIBLE
            // Visibility changes at once, but the size reset runs in a posted message, and it is
            // skipped if the view has no layout params.
            rootView.post {
                if (rootView.layoutParams != null) {
                    val layoutParams = rootView.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    rootView.layoutParams = layoutParams
                }
            }
        }

        fun hideSection(rootView: View) {
            rootView.visibility = View.GONE
            rootView.post {
                if (rootView.layoutParams != null) {
                    val layoutParams = rootView.layoutParams
                    // The view collapses to 0x0 as well as GONE; showSection later sets
                    // MATCH_PARENT and WRAP_CONTENT, not the earlier values.
                    layoutParams.width = 0
                    layoutParams.height = 0
                    rootView.layoutParams = layoutParams
                }
            }
        }
    }

    // Properties
    // ----------

    var dirty = AtomicBoolean(false)
    open var insertFromTop = false
    private var headerView: View? = null
    private var footerView: View? = null

    // Accessors
    // ---------

    fun hasHeader(): Boolean {
        return headerView != null
    }

    fun hasFooter(): Boolean {
        return footerView != null
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    fun isNotEmpty(): Boolean {
        return itemCount > 0
    }

    fun getHeaderView(): View? {
        return headerView
    }

    fun getFooterView(): View? {
        return footerView
    }

    // Mutator Methods
    // ---------------

    /**
     * Notify data insertion
     */
    fun notifyDataInsert(itemCountBefore: Int, itemCountAfter: Int) {
        if (insertFromTop) {
            val insertCount = itemCountAfter - itemCountBefore
            // Top insert with header and footer, counts 5 to 7: two rows are inserted at 1, then
            // the three old content rows, now at 3..5, are marked changed.
            var startIndex = if (hasHeader()) 1 else 0
            notifyItemRangeInserted(startIndex, insertCount)
            startIndex += insertCount
            val changeSize = itemCountBefore - (if (hasHeader()) 1 else 0) - (if (hasFooter()) 1 else 0)
            if (changeSize > 0) {
                notifyItemRangeChanged(startIndex, changeSize)
            }
        } else {
            // A footer's old slot receives the new rows so it stays last; with header and footer,
            // 5 to 7 inserts 2 rows at 4 and then changes rows 1..3.
            val startIndex = if (hasFooter()) itemCountBefore - 1 else itemCountBefore
            notifyItemRangeInserted(startIndex, itemCountAfter - itemCountBefore)
            var changeStartIndex = 0
            var changeSize = itemCountBefore
            if (hasHeader()) {
                changeStartIndex++
                changeSize--
            }
            if (hasFooter()) {
                changeSize--
            }
            // The item changes behind the insert position
            if (changeSize > 0) {
                notifyItemRangeChanged(changeStartIndex, changeSize)
            }
        }
    }

    /**
     * Notify data removal
     */
    fun notifyDataRemove(itemCountBefore: Int, itemCountAfter: Int) {
        // Removal always comes from the top of the content, after any header; with a header only,
        // 6 to 4 removes 2 rows at 1, then marks the 3 remaining rows at 1..3 changed.
        val removeCount = itemCountBefore - itemCountAfter
        val startIndex = if (hasHeader()) 1 else 0
        notifyItemRangeRemoved(startIndex, removeCount)
        var changeStartIndex = 0
        var changeSize = itemCountAfter
        if (hasHeader()) {
            changeStartIndex++
            changeSize--
        }
        if (hasFooter()) {
            changeSize--
        }
        // The remaining items change after the removal
        if (changeSize > 0) {
            notifyItemRangeChanged(changeStartIndex, changeSize)
        }
    }

    /**
     * Mark the data set as dirty, then notifyDataSetChanged()
     */
    open fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        // This base version ignores both counts, sets the flag, then asks for a full rebind;
        // nothing in this class clears the flag.
        dirty.set(true)
        notifyDataSetChanged()
    }

    /**
     * Set the header to current list
     */
    fun setHeaderView(view: View?) {
        // Setting an equal view, or null while none is set, sends no notification.
        if (headerView != null && view == null) {
            // Header->Null: Remove Header
            this.headerView = view
            notifyItemRemoved(0)
        } else if (headerView == null && view != null) {
            // Null->Header: Add Header
            this.headerView = view
            notifyItemInserted(0)
        } else if (headerView != null && view != null && headerView != view) {
            // Header->Header: Change Header
            this.headerView = view
            notifyItemChanged(0)
        }
    }

    /**
     * Set the footer of current list
     */
    fun setFooterView(view: View?) {
        if (footerView != null && view == null) {
            // Footer->Null: Remove Footer
            val footerPosition = itemCount - 1
            this.footerView = view
            notifyItemRemoved(footerPosition)
        } else if (footerView == null && view != null) {
            // Null->Footer: Add Footer
            this.footerView = view
            notifyItemInserted(itemCount - 1)
        } else if (footerView != null && view != null && footerView != view) {
            // Footer->Footer: Change Footer
            this.footerView = view
            notifyItemChanged(itemCount - 1)
        }
    }

    // ViewHolder Methods
    // ------------------

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header, footer, or an empty placeholder
        val v: View
        // Header and Footer types wrap the stored view itself instead of inflating one, and !!
        // throws if that view is null; any other type gets the empty placeholder layout.
        return when (SectionAdapter.ViewType.parse(viewType)) {
            SectionAdapter.ViewType.Header -> HeaderViewHolder(headerView!!)
            SectionAdapter.ViewType.Footer -> FooterViewHolder(footerView!!)
            else -> {
                v = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(v)
            }
        }
    }
}
