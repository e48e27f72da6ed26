package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;

/**
 * <p>Displays items from an {@link android.widget.ArrayAdapter} in one of two possible views. One can choose which viewMode
 * is used by calling {@link #setViewMode} and passing the viewMode.</p>
 * <p>
 * A <code>progressResource</code> attribute can be used to specify the resource for the progress footer
 * that is shown while {@link #setLoading} is true.</p>
 */
public class MultiView<T> extends FrameLayout  {

    /**
     * The different supported display types.
     */
    public enum DisplayType {
        /**
         * Renders as a {@link android.widget.ListView}
         */
        LIST,
        /**
         * Renders as a {@link android.widget.GridView}
         */
        GRID,
    }
    /**
     * Instances are the keys of the adapters map, so equals and hashCode decide which registered
     * adapter a view mode gets.
     */
    public interface ViewMode {
        /**
         * Returns the {@link DisplayType} for this viewMode
         * @return A {@link DisplayType} for this viewMode
         */
        public DisplayType getDisplayType();

        /**
         * If
         * {@link #getDisplayType} returns {@link jp.co.valvilio.android.common.view.MultiView.DisplayType#GRID} this returns the number of columns this viewMode will show.
         * @return The number of columns or -1 to keep the current column count
         */
        public int getColumnCount();

    }

    int progressResource = 0;

    Context context;

    GridView gridView;
    ListView listView;

    View listFooter;
    View gridFooter;

    ViewMode viewMode;
    /**
     * Several view modes may map to the same adapter instance. Switching between them then keeps
     * the items in place without copying.
     */
    Map<ViewMode,ArrayAdapter<T>> adapters = new HashMap<>();

    boolean loading = false;

    boolean restoreItems = false;

    public MultiView(Context context) {
        this(context, null);
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiView, 0, 0);
        // The attribute is read from index 0 of the MultiView styleable and falls back to -1 when
        // absent, which setProgressResource treats as "no footer". This replaces the field's
        // initial 0.
        progressResource = ta.getResourceId(0, -1);
        ta.recycle();
    }

    /**
     * Sets the layout resource for the progress footer for all possible views. Pass -1 to disable it.
     * Also see {@link #setLoading}
     * @param resource The resource id for the progress footer
     */
    public void setProgressResource(@LayoutRes int resource) {
        setProgressResource(resource, false);
    }

    /**
     * Like {@link #setProgressResource(int)}, but can force the footers to be recreated
     * even if the resource is the same as the stored one.
     * @param resource The resource for the progress footer
     * @param force True if it should set the progress resource even if same resource as stored
     */
    protected void setProgressResource(@LayoutRes int resource, boolean force) {
        // The force flag rebuilds the footers even when the resource id is unchanged, for example
        // after a list or grid view has just been created.
        if(resource != progressResource || force) {
            // Old footers are detached before new ones are inflated, so a change never leaves two
            // footers attached.
            if (listView != null && listFooter != null) {
                listView.removeFooterView(listFooter);
            }
            if (gridView != null && gridFooter != null) {
                removeView(gridFooter);
            }
            progressResource = resource;
            if (progressResource != -1) {
                if (listView != null) {
                    listFooter = LayoutInflater.from(context).inflate(progressResource, null);
                    listView.addFooterView(listFooter);
                }
                if (gridView != null) {
                    // GridView has no footer API, so the grid footer is overlaid as a child of
                    // this layout and pinned bottom-centre. Inflating with a null parent drops the
                    // XML root's layout params, so width and gravity are set explicitly here.
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    gridFooter = LayoutInflater.from(context).inflate(progressResource, null);
                    gridFooter.setLayoutParams(lp);

                    addView(gridFooter);
                }
            }
            // This has no effect until a view mode is set, so new footers keep their inflated
            // visibility until then.
            updateProgressVisibility();
        }
    }
    /**
     * Sets the current viewMode for the MultiView. The viewMode must have an adapter registered,
     * otherwise an {@link IllegalArgumentException} is thrown. Which view is shown depends on the
     * {@link jp.co.valvilio.android.common.view.MultiView.DisplayType} that viewMode returns for
     * {@link jp.co.valvilio.android.common.view.MultiView.ViewMode#getDisplayType()}
     * @param viewMode The viewMode that should be shown.
     */
    public void setViewMode(ViewMode viewMode) {

        // Passing null while no mode is set returns quietly, because the equality check runs
        // before the null check.
        if(viewMode != this.viewMode) {
            if (viewMode == null) {
                throw new IllegalArgumentException("Arguments null");
            }

            if (adapters.get(viewMode) == null) {
                throw new IllegalArgumentException("ViewMode '" + viewMode + "' not defined. Forgot to call addViewMode()?");
            }
            // The outgoing adapter must be read before this.viewMode changes, because afterwards
            // getActiveAdapter returns the new one.
            ArrayAdapter<T> oldActiveAdapter = adapters.get(this.viewMode);
            int oldScrollPosition = getScrollItemPosition();
            this.viewMode = viewMode;

            // Items are copied only when the new mode uses a different adapter. On the first call
            // there is no old adapter, so nothing is copied. setItems fills the now-active
            // adapter.
            if(oldActiveAdapter!=adapters.get(this.viewMode) && oldActiveAdapter!=null) {
                setItems(copyAdapterItems(oldActiveAdapter));
                setScrollItemPosition(oldScrollPosition);
            }

            updateViewModeVisibility();
            updateProgressVisibility();
        }
    }

    /**
     * Gets position of first visible item based on {@link DisplayType} of viewMode
     * @return The position of first visible item or -1 if no viewMode is set
     */
    protected int getScrollItemPosition() {
        // The view matching the mode's display type must already exist; the other view may be
        // null.
        int position = -1;
        if (viewMode != null) {
            switch (viewMode.getDisplayType()) {
                case LIST:
                    position = listView.getFirstVisiblePosition();
                    break;
                case GRID:
                    position = gridView.getFirstVisiblePosition();
                    break;
            }
        }
        return position;
    }

    /**
     * Scrolls viewMode to the item at <code>position</code> based on {@link DisplayType} of current viewMode
     * @param position The position of the item to scroll to
     */
    protected void setScrollItemPosition(int position) {
        // -1 is the "no position" value from getScrollItemPosition and is ignored.
        if (viewMode != null && position != -1) {
            switch (viewMode.getDisplayType()) {
                case LIST:
                    listView.setSelection(position);
                    break;
                case GRID:
                    gridView.setSelection(position);
                    break;
            }

        }
    }

    /**
     * Sets the visibility of the currently active viewModes {@link android.view.View}, depending on {@link DisplayType} of viewMode.
     */
    protected void updateViewModeVisibility() {
        // Only the view for the current display type must exist; the other one is null-checked.
        if (viewMode != null) {
            switch (viewMode.getDisplayType()) {
                case LIST:
                    listView.setVisibility(View.VISIBLE);
                    if (gridView != null) {
                        gridView.setVisibility(View.GONE);
                    }
                    break;
                case GRID:
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                    gridView.setVisibility(View.VISIBLE);
                    // A column count of -1 keeps the grid's current column count.
                    if(viewMode.getColumnCount()!=-1) {
                        gridView.setNumColumns(viewMode.getColumnCount());
                    }
                    break;
            }
        }
    }

    /**
     * Sets whether this view will try to save the items in the adapters and restore them
     * on configuration changes
     * @param restoreItems True to save and restore the items
     */
    public void setRestoreItems(boolean restoreItems) {
        this.restoreItems = restoreItems;
    }

    /**
     * If <code>loading</code> is true the progress footer defined with {@link #setProgressResource(int)}
     * or with the <code>progressResource</code> attribute is shown for the current viewMode.
     * @param loading True to show the progress footer
     */
    public void setLoading(boolean loading) {
        if(loading!=this.loading) {
            // Repeating the same value does not touch the footers.
            this.loading = loading;
            updateProgressVisibility();
        }
    }

    /**
     * A footer is visible only while loading and only when it belongs to the current display type.
     * Nothing changes while no view mode is set.
     */
    protected void updateProgressVisibility() {
        if(viewMode!=null) {

            if(gridFooter!=null) {
                gridFooter.setVisibility(loading&&viewMode.getDisplayType()== DisplayType.GRID ? View.VISIBLE : View.GONE);
            }

            if(listFooter!=null) {
                listFooter.setVisibility(loading&&viewMode.getDisplayType()== DisplayType.LIST ?  View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Gets the currently shown {@link android.widget.ArrayAdapter}
     * @return The currently active adapter
     */
    public ArrayAdapter<T> getActiveAdapter() {
        // Returns null when no mode is set or the mode has no registered adapter.
        return adapters.get(viewMode);
    }

    /**
     * Gets the view used for viewModes of type {@link DisplayType#GRID}
     * @return The GridView. Throws {@link IllegalStateException} if no {@link DisplayType#GRID}
     * view is available.
     */
    public GridView getGridView() {
        if(gridView==null) throw new IllegalStateException("No viewmode with display GRID as been added via addViewMode().");
        return gridView;
    }

    /**
     * Gets the view used for viewModes of type {@link DisplayType#LIST}
     * @return The ListView. Throws {@link IllegalStateException} if no {@link DisplayType#LIST}
     * view is available.
     */
    public ListView getListView() {
        if(listView==null) throw new IllegalStateException("No viewmode with display LIST as been added via addViewMode().");
        return listView;
    }

    /**
     * Set the items to show.
     * @param items Replaces all existing items
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<? extends T> items) {
        // Does nothing when there is no active adapter. items must not be null.
        ArrayAdapter<T> adapter = getActiveAdapter();

        if(adapter!=null) {
            // Change notification is paused during the bulk clear and add, so observers receive
            // one notifyDataSetChanged instead of one per item.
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
     * Get all items in the adapter
     * @return A copy of the items of the active adapter, or an empty list if there is none
     */
    public List<T> getItems() {
        ArrayAdapter<T> activeAdapter = getActiveAdapter();
        return activeAdapter == null ? new ArrayList<T>(0) : copyAdapterItems(activeAdapter);
    }

    /**
     * Always returns a new list, which is empty for a null or empty adapter, so callers may modify
     * it freely.
     */
    List<T> copyAdapterItems(ArrayAdapter<T> adapter) {
        List<T> items;
        if(adapter==null) {
            items = new ArrayList<T>(0);

        } else {
            items = new ArrayList<T>(adapter.getCount());
            for(int i = 0, endI = adapter.getCount(); i<endI; i++) {
                items.add(adapter.getItem(i));
            }
        }
        return items;
    }

    /**
     * Needs an active adapter; unlike getItems this has no empty fallback.
     */
    public int getCount() {
        return getActiveAdapter().getCount();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Parcelable onSaveInstanceState() {
        List<T> items = getItems();

        Parcelable toReturn;
        // Only the first item is tested for Parcelable; all other items are assumed to be
        // Parcelable as well. Empty lists or a disabled flag save only the superclass state.
        if(!restoreItems || items.size()==0 || !(items.get(0) instanceof Parcelable)) {
            toReturn = super.onSaveInstanceState();
        } else {
            Bundle b = new Bundle();
            // The keys "superState", "items" and "itemPosition" must match the ones read in
            // onRestoreInstanceState.
            b.putParcelable("superState", super.onSaveInstanceState());
            b.putParcelableArrayList("items", (ArrayList)items);
            b.putInt("itemPosition", getScrollItemPosition());

            toReturn = b;
        }
        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // restoreItems must already be true when restoring; otherwise the Bundle is handed to the
        // superclass unchanged.
        if(restoreItems && state instanceof Bundle) {
            Bundle b = (Bundle)state;
            super.onRestoreInstanceState(b.getParcelable("superState"));

            ArrayList items = b.getParcelableArrayList("items");
            int itemPosition = b.getInt("itemPosition");

            // The items go into the active adapter, so a view mode must be set before restore or
            // the saved items are dropped.
            setItems(items);
            setScrollItemPosition(itemPosition);

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    static class SavedState<T> extends BaseSavedState {
        final ArrayList<T> items;
        final int itemPosition;

        private SavedState(Parcel source) {
            super(source);
            items = new ArrayList(Arrays.asList(source.readParcelableArray(getClass().getClassLoader())));
            itemPosition = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeParcelableArray(items.toArray(new Parcelable[items.size()]), flags);
            dest.writeInt(itemPosition);
        }

        public static final Creator<SavedState> CREATOR = new Creator() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
    }
}
