/*
 * Grid view holding several named view modes, each with its own ArrayAdapter and ColumnSpec, and
 * switching between them while keeping items, checked positions and scroll position. setViewMode
 * moves items into the new mode's adapter, installs it, sets padding and recomputes columns.
 * onSizeChanged recomputes columns on every resize. Column counts come from the content width, so
 * nothing is computed before layout. When restoreItems is set, saved state carries the mode name
 * and scroll position in a Bundle beside the superclass state.
 */
package jp.co.valvilio.ichiba.common.utils.gridview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.rokoder.android.lib.support.v4.widget.GridViewCompat
import jp.co.valvilio.ichiba.common.R
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.logger.Logger
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class MultiAdapterGridView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int? = null
) : GridViewCompat(context, attrs, defStyle ?: 0) {

    /**
     * Keyed by mode name; this class only reads it, so modes must be added before setViewMode can
     * select them.
     */
    internal var modes: MutableMap<String, ViewMode<T>> = HashMap<String, ViewMode<T>>()
    internal var context: Context = context
    var restoreItems: Boolean = false
    internal var viewMode: String? = null
    var scrollItemPosition: Int = 0

    fun calculateColumnCount(columnSpec: ColumnSpec): Int {
        // A zero height is also treated as not laid out.
        if (contentWidth == 0 || height == 0) {
            Logger.debug("View not laid out yet")
            return 0
        }
        return columnSpec.getColumnCount(context, contentWidth)
    }

    private fun listItems(source: ArrayAdapter<T>?): List<T> {
        if (source == null) {
            return ArrayList<T>(0)
        }

        val sodoItems = ArrayList<T>(source.count)
        if (source.count > 0) {
            for (i in 0..source.count - 1) {
                // The `!!` throws NullPointerException if the adapter holds a null item.
                sodoItems.add(source.getItem(i)!!)
            }
        }
        // A copy is returned, so clearing the old adapter later in setViewMode does not empty this
        // list.
        return Collections.unmodifiableList(sodoItems)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (restoreItems && state is Bundle) {
            val bundle = state as Bundle?

            super.onRestoreInstanceState(bundle!!.getParcelable<Parcelable>("superState"))
            var restoredMode = viewMode
            // A mode already set takes priority; the saved one is used only when none is set.
            if (viewMode.isNullOrEmpty()) {
                restoredMode = bundle.getString("viewMode")
            }
            this.setViewMode(restoredMode)
            scrollItemPosition = bundle.getInt("itemPosition")
        } else if (state is Bundle) {
            // Without restoreItems, the Bundle is still unwrapped so the superclass receives its
            // own state.
            val bundle = state as Bundle?
            super.onRestoreInstanceState(bundle!!.getParcelable<Parcelable>("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state: Parcelable?

        if (restoreItems && !this.items.isEmpty() && this.items[0] is Parcelable) {
            val bundle = Bundle()
            state = bundle
            bundle.putParcelable("superState", super.onSaveInstanceState())
            bundle.putString("viewMode", viewMode)
            bundle.putInt("itemPosition", scrollItemPosition)
        } else {
            state = super.onSaveInstanceState()
        }

        return state
    }

    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        super.onSizeChanged(xNew, yNew, xOld, yOld)

        // A width change can change the column count, so columns are recomputed and the selection
        // re-snapped to a row start.
        updateColumns()
        alignScrollPosition()
    }

    @SuppressLint("NewApi")
    fun setViewMode(viewMode: String?) {

        if (viewMode == null) {
            Logger.error("Arguments null")
            return
        }
        // Reselecting the current mode returns early, skipping the adapter swap and column update.
        if (viewMode == this.viewMode) {
            Logger.debug("Current viewMode is same as passed viewMode (=" + viewMode + ")")
            return
        }
        val vm = modes[viewMode]
        if (vm == null) {
            Logger.debug("ViewMode '" + viewMode + "' not defined. Forgot to call addViewMode()?")
            return
        }

        val oldAdapter = getAdapter()
        // Set before updateColumns, which looks up modes[this.viewMode].
        this.viewMode = viewMode
        val needs = modes[viewMode]
        val newAdapter = needs!!.adapter

        // Move the items of the previous adapter over to the new one.
        if (oldAdapter !== newAdapter && oldAdapter != null) {
            newAdapter.clear()
            // Notifications stay off during the adds so the adapter does not signal a change per
            // item.
            newAdapter.setNotifyOnChange(false)
            val items = listItems(oldAdapter)
            for (item in items) {
                newAdapter.add(item)
            }
            newAdapter.setNotifyOnChange(true)
            // The old adapter is emptied so the items live in only one adapter.
            oldAdapter.clear()
        }

        // Checked positions are copied before setAdapter so they can be reapplied by position
        // afterwards.
        val selectedItemPositions = ConvertUtil.copySparseBooleanArray(checkedItemPositions)
        setAdapter(newAdapter)

        if (selectedItemPositions != null) {
            for (item in 0 until selectedItemPositions.size()) {
                setItemChecked(selectedItemPositions.keyAt(item), selectedItemPositions.valueAt(item))
            }
        }

        // Side and bottom padding reset to 0 on each switch while top is kept; SizeAwareAdapter
        // modes then get equal side padding.
        this.setPadding(0, this.paddingTop, 0, 0)
        if (this.adapter is SizeAwareAdapter) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.padding_for_grid_image)
            this.setPadding(padding, this.paddingTop, padding, 0)
        }
        // Columns are measured inside the padding just set.
        updateColumns()
        alignScrollPosition()
    }

    fun alignScrollPosition() {
        val itemPosition = scrollItemPosition
        val columnsCount = columnsCount
        // Example: position 7 with 3 columns becomes 7 - 1 = 6, the first item of its row; with 0
        // columns it stays 7.
        setSelection(if (columnsCount > 0) itemPosition - itemPosition % columnsCount else itemPosition)
    }

    fun updateColumns() {
        val viewMode = if (this.viewMode == null)
            null
        else
            modes[this.viewMode]

        if (viewMode == null) {
            Logger.debug("Current viewMode modes[" + this.viewMode + "] is null")
            return
        }

        val numColumns = calculateColumnCount(viewMode.columnSpec)
        // Zero leaves the previous numColumns in place.
        if (numColumns == 0) {
            Logger.debug("Number of columns calculated is 0")
            return
        }

        this.numColumns = numColumns

        val adapter = this.adapter
        if (adapter is SizeAwareAdapter) {
            // Integer division: a 1000px content width over 3 columns gives cells of 333px.
            adapter.applyGridSize(contentWidth / numColumns, numColumns)
        }
    }

    val columnsCount: Int
        get() {
            val currentMode = if (this.viewMode == null) null else modes[this.viewMode]
            // Recomputed from the current width rather than read from numColumns, so it is 0
            // before layout.
            return if (currentMode == null) 0 else calculateColumnCount(currentMode.columnSpec)
        }

    private val contentWidth: Int
        get() = width - paddingLeft - paddingRight

    val items: List<T>
        get() = listItems(getAdapter())

    override fun getCount(): Int {
        val adapter = this.adapter
        return adapter?.count ?: 0
    }

    override fun getAdapter(): ArrayAdapter<T>? {
        // An adapter that is not an ArrayAdapter yields null, so getCount returns 0 and items is
        // empty.
        return super.getAdapter() as? ArrayAdapter<T>
    }

}
