/*
 * Base RecyclerView adapter that places an optional header view at position 0 and an optional
 * footer view at the last position, around a data body whose size subclasses report through
 * getDataCount. getItemCount adds one slot for each of header and footer, getItemViewType maps
 * positions to the three ViewType values, and onCreateViewHolder wraps the stored header or footer
 * view in a holder. The notify helpers turn item counts taken before and after a data change into
 * range notifications that skip the header and footer slots. markDataChanged raises the shared
 * dataChanged flag, which subclasses consume the next time they read items.
 */
package jp.co.valvilio.ichiba.widget.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.widget.recyclerview.viewholder.EmptyViewHolder

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class ViewType(val value: Int) {
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object Body : ViewType(2)

        companion object {
            /**
             * Any value other than the Header and Footer codes falls back to Body, so every other
             * view type is treated as a body row.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                Footer.value -> Footer
                Header.value -> Header
                else -> Body
            }
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T)
    }

    interface ItemLongClickListener<T> {
        fun onItemLongClick(item: T)
    }

    interface ItemCheckedChangeListener<T> {
        fun onItemCheckedChanged(item: T, isChecked: Boolean)
    }

    interface ItemTouchListener<T>

    interface SelectableViewHolder

    open inner class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned only through bindData; reading it before the first bind throws, and hasData
         * lets callers check for that first.
         */
        lateinit var data: T

        fun hasData(): Boolean = this::data.isInitialized

        /**
         * Visibility changes at once, but the layout size is restored on the view's next
         * message-queue pass, and only if the view already has layout params.
         */
        fun showView(rootView: View) {
            rootView.visibility = View.VISIBLE
            rootView.post {
                if (rootView.layoutParams != null) {
                    rootView.layoutParams = rootView.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

        /**
         * Shrinking both dimensions to zero as well as using GONE stops the row from taking space;
         * the resize is also posted, and it is skipped when there are no layout params.
         */
        fun hideView(rootView: View) {
            rootView.visibility = View.GONE
            rootView.post {
                if (rootView.layoutParams != null) {
                    rootView.layoutParams = rootView.layoutParams.apply {
                        width = 0
                        height = 0
                    }
                }
            }
        }

        @CallSuper
        open fun bindData(data: T) {
            this.data = data
        }
    }

    /**
     * The listeners are read and set both as properties and through their get/set functions;
     * the property accessors carry their own JVM names so that the two forms do not clash.
     */
    @get:JvmName("clickListener")
    @set:JvmName("clickListener")
    var clickListener: ItemClickListener<T>? = null
    @get:JvmName("longClickListener")
    @set:JvmName("longClickListener")
    var longClickListener: ItemLongClickListener<T>? = null
    @get:JvmName("checkedChangeListener")
    @set:JvmName("checkedChangeListener")
    var checkedChangeListener: ItemCheckedChangeListener<T>? = null

    /**
     * Raised by markDataChanged and cleared by getAndSet in the subclasses' getItem, which rebuild
     * their cached list only when it was set.
     */
    val dataChanged: AtomicBoolean = AtomicBoolean(false)
    private var header: View? = null
    fun hasHeader() = header != null
    /**
     * Sends a removal, insertion or change at position 0 depending on whether a header existed
     * before and after; setting the same view again, or null when none is set, sends nothing.
     */
    fun setHeader(view: View?) {
        val oldValue = header
        when {
            oldValue != null && view == null -> {
                header = view
                notifyItemRemoved(0)
            }
            oldValue == null && view != null -> {
                header = view
                notifyItemInserted(0)
            }
            oldValue != null && view != null -> {
                if (oldValue != view) {
                    header = view
                    notifyItemChanged(0)
                }
            }
        }
    }

    private var footer: View? = null
    fun hasFooter() = footer != null
    /**
     * Positions are read after the field changes. Removing the footer from a 3-item list with no
     * header leaves itemCount at 3, which is exactly the footer's old slot; adding a footer makes
     * itemCount 4 and inserts at 3.
     */
    fun setFooter(view: View?) {
        val oldValue = footer
        when {
            oldValue != null && view == null -> {
                footer = view
                notifyItemRemoved(itemCount)
            }
            oldValue == null && view != null -> {
                footer = view
                notifyItemInserted(itemCount - 1)
            }
            oldValue != null && view != null -> {
                if (oldValue != view) {
                    footer = view
                    notifyItemChanged(itemCount - 1)
                }
            }
        }
    }

    fun getFooter(): View? = footer

    fun setClickListener(listener: ItemClickListener<T>?) {
        this.clickListener = listener
    }

    fun setLongClickListener(listener: ItemLongClickListener<T>?) {
        this.longClickListener = listener
    }

    fun setCheckedChangeListener(listener: ItemCheckedChangeListener<T>?) {
        this.checkedChangeListener = listener
    }

    /**
     * Defaults to false and has no setter here, so notifyInsertRange takes the append branch
     * unless isSectioned is overridden.
     */
    private var sectioned: Boolean = false

    open fun isSectioned(): Boolean = sectioned

    fun getClickListener(): ItemClickListener<T>? = clickListener

    fun getLongClickListener(): ItemLongClickListener<T>? = longClickListener

    fun getCheckedChangeListener(): ItemCheckedChangeListener<T>? = checkedChangeListener

    abstract fun getDataCount(): Int

    /**
     * Header and footer are counted too, so an adapter that holds only a header is not empty.
     */
    fun isEmpty(): Boolean = itemCount == 0

    fun isNotEmpty(): Boolean = !isEmpty()

    override fun getItemCount(): Int {
        var baseCount = getDataCount()
        if (hasHeader()) {
            baseCount += 1
        }
        if (hasFooter()) {
            baseCount += 1
        }
        return baseCount
    }

    override fun getItemViewType(position: Int): Int {
        val type = when {
            // The header check runs first, so with a header, an empty body and no footer, position
            // 0 is always the header.
            position == 0 && hasHeader() -> ViewType.Header
            position == itemCount - 1 && hasFooter() -> ViewType.Footer
            else -> ViewType.Body
        }
        return type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            // The non-null assertion throws if the header was cleared between reporting this view
            // type and creating the holder.
            ViewType.Header -> EmptyViewHolder(header!!)
            ViewType.Footer -> EmptyViewHolder(footer!!)
            else -> {
                // Body rows get a holder wrapping an empty FrameLayout.
                EmptyViewHolder(FrameLayout(parent.context))
            }
        }
    }

    /**
     * Both counts are full item counts that include header and footer. Sectioned example with a
     * header and no footer, before 4 and after 6: two items are inserted at 1, and the three old
     * items, now at 3 to 5, are reported changed starting from 3.
     */
    fun notifyInsertRange(itemCountBefore: Int, itemCountAfter: Int) {
        if (isSectioned()) {
            // New items go to the top, right after the header; the old ones shift down
            var changedStart = itemCountAfter - itemCountBefore
            notifyItemRangeInserted(if (hasHeader()) 1 else 0, changedStart)
            var currentItemCount = itemCountBefore
            if (hasHeader()) {
                changedStart++
                currentItemCount--
            }
            if (hasFooter()) {
                currentItemCount--
            }
            if (currentItemCount > 0) {
                notifyItemRangeChanged(changedStart, currentItemCount)
            }
        } else {
            // New items are appended at the end, before the footer
            notifyItemRangeInserted(if (hasFooter()) itemCountBefore - 1 else itemCountBefore, itemCountAfter - itemCountBefore)
            // Append example with header and footer, before 5 and after 7: two items go in at 4,
            // ahead of the footer, and the three old data rows at 1 to 3 are reported changed.
            var currentItemCount = itemCountBefore
            var changedStart = 0
            if (hasHeader()) {
                currentItemCount--
                changedStart = 1
            }
            if (hasFooter()) {
                currentItemCount--
            }
            if (currentItemCount > 0) {
                notifyItemRangeChanged(changedStart, currentItemCount)
            }
        }
    }

    /**
     * Removed items are taken from the front of the body. Example with a header, before 6 and
     * after 4: two items are removed at 1, and the three remaining data rows from 1 are reported
     * changed; the change notice is skipped when no data rows remain.
     */
    fun notifyRemoveRange(itemCountBefore: Int, itemCountAfter: Int) {
        notifyItemRangeRemoved(if (hasHeader()) 1 else 0, itemCountBefore - itemCountAfter)
        var currentItemCount = itemCountAfter
        var changedStart = 1
        if (hasHeader()) {
            currentItemCount--
        } else {
            changedStart = 0
        }
        if (hasFooter()) {
            currentItemCount--
        }
        if (currentItemCount > 0) {
            notifyItemRangeChanged(changedStart, currentItemCount)
        }
    }

    /**
     * Both counts are unused here; the method marks the cached list as stale and refreshes the
     * whole list.
     */
    open fun markDataChanged(itemCountBefore: Int, itemCountAfter: Int) {
        dataChanged.set(true)
        notifyDataSetChanged()
    }
}
