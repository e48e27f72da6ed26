package jp.co.valvilio.android.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Activity that displays a list of items by binding to a data source such as
 * an array or Cursor, and exposes
 * event handlers when the user selects an item.
 */
@Deprecated
public class BaseListActivityWithCartBadge extends BaseActivityWithCartBadge {

    /**
     * Runs focusListViewTask after onSupportContentChanged returns. onDestroy removes it so it
     * cannot run after the activity is gone.
     */
    public Handler handler = new Handler();
    public ListAdapter listAdapter;
    public ListView listView;
    public boolean contentInitialized = false;
    public Runnable focusListViewTask = new Runnable() {
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    /**
     * This listener is only registered on listView, so the cast to ListView in onItemClick always
     * holds.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
            onListItemClick((ListView) parentView, view, position, id);
        }
    };

    @Override
    public void onDestroy() {
        // Drops a focus task that is still queued, so it never runs on a destroyed activity.
        handler.removeCallbacks(focusListViewTask);
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Ensure the content view is inflated so we can restore the list state.
        ensureListView();
        // The ListView has to exist before super restores view state, or the list's saved state
        // has nothing to attach to.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
        // Attempt to attach to the list view.
        View emptyView = findViewById(android.R.id.empty);
        // The layout must contain android.R.id.list. Any other layout fails here with a
        // RuntimeException.
        listView = (ListView) findViewById(android.R.id.list);
        if (listView == null) {
            throw new RuntimeException(
                    "Your content must have a ListView whose id attribute is " +
                            "'android.R.id.list'");
        }
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        listView.setOnItemClickListener(itemClickListener);
        // On the first content change there is no adapter to reattach. On later changes the stored
        // adapter is moved onto the new ListView.
        if (contentInitialized) {
            // Reset adapter in case it was previously set but the view has changed.
            setListAdapter(listAdapter);
        }
        // Posting defers the focus request until after the current content change has finished.
        handler.post(focusListViewTask);
        // Set last, so the first pass skips the adapter reattach above.
        contentInitialized = true;
    }

    /**
     * Ensures the list view has been created before Activity restores all of
     * the view states.
     *
     */
    public final void ensureListView() {
        // setContentView with the platform list_content layout should lead to
        // onSupportContentChanged, which assigns listView. setListAdapter relies on that.
        if (listView != null) {
            return;
        }
        // Requesting #onSupportContentChanged so that we get callback indicating that the content
        // view has been set.
        setContentView(android.R.layout.list_content);
    }

    /**
     * @return the list view of the content (android.R.id.list), made first when there is none
     */
    public ListView getListView() {
        ensureListView();
        return listView;
    }

    /**
     * Provides the adapter for the list view.
     */
    public void setListAdapter(ListAdapter adapter) {
        // The stored adapter and the view's adapter are changed together under the activity's
        // lock.
        synchronized (this) {
            ensureListView();
            listAdapter = adapter;
            listView.setAdapter(adapter);
        }
    }

    /**
     * This method will be called when an item in the list is selected.
     * Subclasses should override.
     *
     * @param listView The ListView where the click happened
     * @param view     The view that was clicked within the ListView
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     */
    public void onListItemClick(ListView listView, View view, int position,
                                   long id) {
    }
}
