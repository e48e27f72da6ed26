/*
 * Shows a grid with named view modes, each pairing an ArrayAdapter with a column rule. Switching
 * mode carries the items, checked positions and scroll position over. addViewMode registers a mode
 * and makes it current when none is current. setViewMode moves the items into the new adapter,
 * attaches it, restores the checks, sets the padding, recomputes the columns and scrolls. The
 * column count comes from the content width and the mode's item width, is clamped to the mode's
 * limits, and is recomputed on each size change. With restoreItems on and Parcelable items, the
 * saved state is a Bundle holding the mode, the items and the scroll position.
 */
package jp.co.valvilio.android.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;

import com.rokoder.android.lib.support.v4.widget.GridViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ConvertUtil;

/**
 * Grid view that supports different ViewModes, each backed by
 * its own Adapter.
 */
public class MultiAdapterGridView<T> extends GridViewCompat {

    /**
     * Kept for reading the padding dimension in setViewMode.
     */
    Context context;
    /**
     * Index of the item to scroll to. selectScrollItem rounds it down to the start of its row.
     */
    private int scrollItemPosition = 0;
    /**
     * Off by default, so items are not saved in instance state unless this is turned on.
     */
    boolean restoreItems = false;

    /**
     * Keyed by mode name; adding a name again replaces its mode.
     */
    Map<String, ViewMode<T>> viewModes = new HashMap<>();
    /**
     * This stays null until the first addViewMode, so the grid has no adapter before then.
     */
    String currentViewMode;

    public MultiAdapterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MultiAdapterGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public MultiAdapterGridView(Context context) {
        // The delegated constructor already stores context; the assignment below repeats it.
        this(context, null);
        this.context = context;
    }

    public void addViewMode(String name, ArrayAdapter<T> adapter, ColumnSpecification specification) {
        if (name == null || adapter == null || specification == null) {
            throw new IllegalArgumentException("Arguments null");
        }

        viewModes.put(name, new ViewMode<T>(name, adapter, specification));

        // Re-adding the current mode's name would otherwise make setViewMode return early and keep
        // the replaced adapter.
        if (name.equals(currentViewMode)) {
            // set current view mode to null to force reset of the underlying adapter
            currentViewMode = null;
        }

        if (currentViewMode == null) {
            setViewMode(name);
        }
    }

    @SuppressLint("NewApi")
    public void setViewMode(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Arguments null");
        }

        // Switching to the mode already shown does nothing, including no scroll.
        if (name.equals(currentViewMode)) {
            // already on this view mode;
            return;
        }

        // Looks up the requested mode; an unknown name throws before any state changes.
        ViewMode<T> oldViewMode = viewModes.get(name);
        if (oldViewMode == null) {
            throw new IllegalArgumentException("ViewMode '" + name + "' not defined. Forgot to call addViewMode()?");
        }
        ArrayAdapter<T> oldAdapter =  getAdapter();

        // switch adapters - this will reset the GridView's position to the top, so we have keeps track
        // of the sync position so we can put the grid back before displaying
        currentViewMode = name;
        ArrayAdapter<T> newAdapter = viewModes.get(currentViewMode).adapter;
        // The items move from the old adapter to the new one, and the old adapter is cleared so
        // only one adapter holds them. Turning notifications off avoids one refresh per add;
        // setAdapter below refreshes the grid.
        if (oldAdapter != newAdapter && oldAdapter != null) {
            newAdapter.clear();
            newAdapter.setNotifyOnChange(false);

            // copyItems returns a separate list, so clearing the old adapter afterwards does not
            // empty this loop.
            for (T o : copyItems(oldAdapter)) {
                newAdapter.add(o);
            }

            newAdapter.setNotifyOnChange(true);

            oldAdapter.clear();
        }

        // The checked positions are copied before setAdapter, because attaching an adapter clears
        // the list's choices. The copy is null when no choice mode is set.
        SparseBooleanArray selectedItemPositions = ConvertUtil.cloneSparseBooleanArray(getCheckedItemPositions());

        // setting the adapter should reset the scroll position
        setAdapter(newAdapter);

        if (selectedItemPositions != null) {
            for (int i = 0; i < selectedItemPositions.size(); i++) {
                //Modify selection instead of clearing and resetting selections.
                int key = selectedItemPositions.keyAt(i);
                boolean value = selectedItemPositions.valueAt(i);
                // The positions are restored by index, which holds because the items were copied
                // in the same order.
                setItemChecked(key, value);
            }
        }

        //reset padding on ViewMode change.
        setPadding(0,this.getPaddingTop(),0,0);

        if (getAdapter() instanceof SizeAwareAdapter) {
            //Use container width to set sized(width/height) equal image.
            int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_for_grid_image);
            // Adapters that size their cells get equal side padding from padding_for_grid_image.
            setPadding(horizontalPadding,this.getPaddingTop(),horizontalPadding,0);
        }

        // The columns/rows and item dimensions need to change; measured inside the new padding.
        updateColumns();



        selectScrollItem();
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int prevWidth, int prevHeight) {
        // The width is known only after layout. Before that, computeColumns returns 0 and
        // updateColumns changes nothing.
        super.onSizeChanged(newWidth, newHeight, prevWidth, prevHeight);
        updateColumns();
        selectScrollItem();
    }

    private void updateColumns() {
        ViewMode<?> viewMode = viewModes.get(currentViewMode);

        if (viewMode != null) {
            int columns = computeColumns(viewMode.specification);
            // A count of 0 means the size is not known yet, so the grid keeps its previous column
            // count.
            if (columns != 0) {
                setNumColumns(columns);
                if (getAdapter() instanceof SizeAwareAdapter) {
                    int gridContentWidth = getContentWidth();
                    // Integer division: a content width of 1000 with 3 columns gives 333 per
                    // column, leaving 1 pixel unused.
                    int columnWidth = gridContentWidth / columns;
                    ((SizeAwareAdapter) getAdapter()).setColumnMetrics(columnWidth, columns);
                }

            }
        }
    }

    /**
     * Example: content width 1000 px and an item width of 300 px. MINIMUM_WIDTH gives floor(3.33)
     * = 3 and MAXIMUM_WIDTH gives ceil(3.33) = 4, then the result is clamped to the mode's min and
     * max. A zero width or height returns 0 without clamping. A zero item width leaves 0, which
     * the clamp raises to minColumns. The min is applied last, so it wins over a smaller max.
     */
    private int computeColumns(ColumnSpecification specification) {
        final int minColumns = specification.minColumns;
        final int maxColumns = specification.maxColumns;
        int desiredColumns = 0;

        if (getContentWidth() != 0 && getHeight() != 0) {
            final int desiredWidthPx = ConvertUtil.spToPx(specification.itemWidth);

            if (desiredWidthPx != 0) {
                final int contentWidth = getContentWidth();
                double desiredColsF;
                if (ColumnSpecification.WidthType.MINIMUM_WIDTH == specification.widthType) {
                    desiredColsF = Math.floor((float)contentWidth / desiredWidthPx);
                } else {
                    desiredColsF = Math.ceil((float)contentWidth / desiredWidthPx);
                }

                desiredColumns = (int)desiredColsF;

            }

            desiredColumns = Math.max(Math.min(desiredColumns, maxColumns), minColumns);
        }

        return desiredColumns;
    }

    /**
     * This recomputes the count from the current size rather than reading the grid's setting, and
     * returns 0 when there is no mode or no size.
     */
    public int getColumnsCount() {
        ViewMode<?> viewMode = viewModes.get(currentViewMode);
        return viewMode != null ? computeColumns(viewMode.specification) : 0;
    }

    protected int getContentWidth() {
        return getWidth() - this.getPaddingLeft() - this.getPaddingRight();
    }

    /**
     * Example: position 7 with 3 columns becomes 7 - 7 % 3 = 6, the first item of the third row.
     * With 0 columns, the raw position is used.
     */
    protected void selectScrollItem() {
        // set the scroll position
        // this also has the side effect of making the tallest item
        // in the GridView dictate the GridView height
        int item = scrollItemPosition;
        int numCols = getColumnsCount();
        if (numCols > 0) {
            item = item - (item %  numCols);
        }
        setSelection(item);
    }

    public void setScrollItemPosition(int position) {
        scrollItemPosition = position;
    }

    /**
     * Stores the position and scrolls at once. setScrollItemPosition alone waits for the next mode
     * switch or size change.
     */
    public void scrollToItem(int position) {
        setScrollItemPosition(position);
        selectScrollItem();
    }


    public void setRestoreItems(boolean restoreItems) {
        this.restoreItems = restoreItems;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ArrayAdapter<T> getAdapter() {
        return (ArrayAdapter<T>) super.getAdapter();
    }

    public void clearItems() {
        ArrayAdapter<T> adapter = getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Notifications are off during the bulk add, then one notifyDataSetChanged refreshes the grid
     * once. Without an adapter the items are dropped. A null list throws.
     */
    public void setItems(List<? extends T> items) {
        ArrayAdapter<T> adapter = getAdapter();
        if (adapter != null) {
            adapter.setNotifyOnChange(false);
            adapter.clear();
            for (T item : items) {
                adapter.add(item);
            }
            adapter.setNotifyOnChange(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current items with a single refresh, the same way setItems does.
     */
    public void addItems(List<? extends T> items) {
        ArrayAdapter<T> adapter = getAdapter();
        if (adapter != null) {
            adapter.setNotifyOnChange(false);
            for (T item : items) {
                adapter.add(item);
            }
            adapter.setNotifyOnChange(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a read-only snapshot; changes to it throw, and later adapter changes do not show in
     * it.
     */
    public List<T> getItems() {
        ArrayAdapter<T>  adapter = getAdapter();
        if (adapter == null) {
            return new ArrayList<T>(0);
        }
        return copyItems(adapter);
    }

    List<T> copyItems(ArrayAdapter<T> adapter) {
        if (adapter == null) {
            return new ArrayList<T>(0);
        }

        List<T> copy = new ArrayList<T>(adapter.getCount());
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            copy.add(adapter.getItem(i));
        }
        return Collections.unmodifiableList(copy);
    }

    @Override
    public int getCount() {
        ArrayAdapter<T> adapter = getAdapter();
        // Returns 0 while no view mode has attached an adapter.
        return adapter == null ? 0 : adapter.getCount();
    }


    @Override
    @SuppressWarnings("unchecked")
    public Parcelable onSaveInstanceState() {
        Parcelable superState;

        List<T> items = getItems();

        // Only the first item is tested, so every item must be Parcelable for the list cast to
        // hold. An empty list or restoreItems off saves only the parent state.
        if (restoreItems && items.size() != 0 && items.get(0) instanceof Parcelable) {

            Bundle bundle = new Bundle();
            bundle.putParcelable("superState", super.onSaveInstanceState());
            bundle.putString("viewMode", currentViewMode);
            bundle.putParcelableArrayList("items", new ArrayList<Parcelable>((List) items));
            bundle.putInt("itemPosition", scrollItemPosition);
            superState = bundle;
        }
        else {
            superState = super.onSaveInstanceState();
        }
        return superState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(Parcelable state) {
        // The current mode, if one is set, takes priority over the saved name. The saved name must
        // already have been added with addViewMode, or setViewMode throws.
        if (restoreItems && state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            super.onRestoreInstanceState(bundle.getParcelable("superState"));

            String viewMode = currentViewMode;
            if (TextUtils.isEmpty(viewMode)) {
                viewMode = bundle.getString("viewMode");
            }

            ArrayList items = bundle.getParcelableArrayList("items");
            int itemPosition = bundle.getInt("itemPosition");

            setViewMode(viewMode);
            setItems(items);
            // This only stores the position. The scroll happens on the next size change or mode
            // switch.
            setScrollItemPosition(itemPosition);
        } else if (state instanceof Bundle) {
            // A Bundle that arrives while restoreItems is off still gives back the parent state,
            // but its items are dropped.
            super.onRestoreInstanceState(((Bundle)state).getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Implemented by adapters that lay out cells from the column width in pixels and the column
     * count. updateColumns calls it after each column change.
     */
    public interface SizeAwareAdapter {
        public void setColumnMetrics(int columnWidth, int columnCount);
    }

    /**
     * Holds a mode's name, adapter and column rule as stored by addViewMode.
     */
    static class ViewMode<T> {
        final String name;
        final ArrayAdapter<T> adapter;
        final ColumnSpecification specification;

        public ViewMode(String name, ArrayAdapter<T> adapter,
                        ColumnSpecification specification) {
            this.name = name;
            this.adapter = adapter;
            this.specification = specification;
        }
    }

    public static class ColumnSpecification {

        /**
         * MINIMUM_WIDTH rounds the column count down, so columns are at least itemWidth wide.
         * MAXIMUM_WIDTH rounds up, so columns are at most itemWidth wide.
         */
        public enum WidthType {
            MINIMUM_WIDTH,
            MAXIMUM_WIDTH
        }

        public final int minColumns;

        public final int maxColumns;

        /**
         * Given in sp and converted to pixels with ConvertUtil.spToPx before use.
         */
        public final int itemWidth;

        public final WidthType widthType;

        public ColumnSpecification(final int itemWidth,
                                   final WidthType widthType,
                                   final int minColumns,
                                   final int maxColumns) {
            this.minColumns = minColumns;
            this.maxColumns = maxColumns;
            this.itemWidth = itemWidth;
            this.widthType = widthType;
        }

        /**
         * Uses the same rule as computeColumns, but for a given width and without the height
         * check. A width of 0 returns 0 without clamping.
         */
        public int columnsForWidth(final int width) {
            int desiredColumns = 0;
            if (width != 0) {
                final int desiredWidthPx = ConvertUtil.spToPx(this.itemWidth);
                if (desiredWidthPx != 0) {
                    double desiredColumnsF;
                    if (ColumnSpecification.WidthType.MINIMUM_WIDTH == this.widthType) {
                        desiredColumnsF = Math.floor((float)width / desiredWidthPx);
                    } else {
                        desiredColumnsF = Math.ceil((float)width / desiredWidthPx);
                    }
                    desiredColumns = (int)desiredColumnsF;
                }
                desiredColumns = Math.max(Math.min(desiredColumns,
                        this.maxColumns), this.minColumns);
            }
            return desiredColumns;
        }
    }

    /**
     * Writes the items as a Parcelable array and then the position; the Parcel constructor reads
     * them back in that same order. The items must be Parcelable, or toArray throws.
     */
    static class SavedState<T> extends View.BaseSavedState implements Parcelable {
        final ArrayList<T> items;
        final int position;


        @SuppressWarnings("unchecked")
        private SavedState(Parcel in) {
            super(in);
            // Unmarshals the items with this class's class loader.
            this.items = new ArrayList<T>((List) Arrays.asList(in.readParcelableArray(getClass().getClassLoader())));
            this.position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelableArray(this.items.toArray(new Parcelable[this.items.size()]),flags);
            dest.writeInt(this.position);
        }

        /**
         * Parcel reading needs this static creator to rebuild SavedState objects.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

}
