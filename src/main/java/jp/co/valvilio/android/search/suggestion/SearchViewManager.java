package jp.co.valvilio.android.search.suggestion;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import jp.co.valvilio.android.search.SearchResultActivity;

/**
 * The search bar of the oldest search screens: the SearchView of a toolbar menu item, the
 * suggestion rows that {@link SuggestionContentProvider} gives for the typed text (loaded through
 * the host's LoaderManager) and the host's callbacks. In full-screen search mode the host lists the
 * rows itself ({@link #getSuggestionsAdapter()}); otherwise the search view shows them.
 */
public class SearchViewManager implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

    public interface SuggestionsCallback {
        void onSuggestionSelected(String apiValue, Intent intent);

        void onSearchSubmitted(String analyticsParameters, String suggestion);

        void onClearHistory();

        void onSearchStarted(String text);
    }

    public interface ExpandCallback {
        boolean onMenuItemActionExpand(MenuItem item);

        boolean onMenuItemActionCollapse(MenuItem item);
    }

    public interface QueryCallback {
        boolean onQueryTextSubmit(String query);

        void onQueryTextChange(String newText);
    }

    public interface FocusChangeCallback {
        void onSearchFocusChanged(View view, boolean hasFocus);

        void onViewFocusChanged(View view, boolean hasFocus);
    }

    public interface LoaderCallback {
        void onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<Cursor> loader, Cursor data);

        void onLoaderReset(Loader<Cursor> loader);
    }

    public interface UriProvider {
        Uri getSuggestionUri();
    }

    /** The host whose clear button opens its search overlay. */
    public interface ClearTextCallback {
        void onSearchOverlayRequested();
    }

    /** The host that opens the full-screen suggestions when its bar is touched. */
    public interface SearchTouchCallback {
        void openSuggestions();
    }

    private static final int LOADER_ID = 0x5347;

    private final Activity activity;
    private final MenuItem menuItem;
    private final SearchView searchView;
    private final SearchView.SearchAutoComplete textView;
    private final boolean fullScreen;
    private final UriProvider uriProvider;
    private final long ratAid;
    private final SuggestionsAdapter suggestionsAdapter;
    private LoaderManager loaderManager;
    private SuggestionsCallback suggestionsCallback;
    private ExpandCallback expandCallback;
    private QueryCallback queryCallback;
    private FocusChangeCallback focusChangeCallback;
    private LoaderCallback loaderCallback;
    private SearchTouchCallback searchTouchCallback;
    private String savedQuery;
    private boolean autoFocus;
    private boolean searchStarted;

    public SearchViewManager(Activity activity, MenuItem menuItem, boolean fullScreen, UriProvider uriProvider, long ratAid) {
        this.activity = activity;
        this.menuItem = menuItem;
        this.fullScreen = fullScreen;
        this.uriProvider = uriProvider;
        this.ratAid = ratAid;
        searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        suggestionsAdapter = new SuggestionsAdapter(activity);
        if (!fullScreen) {
            searchView.setSuggestionsAdapter(suggestionsAdapter);
        }
        searchView.setOnQueryTextListener(this);
    }

    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    public void setSuggestionsCallback(SuggestionsCallback callback) {
        suggestionsCallback = callback;
    }

    public void setExpandCallback(ExpandCallback callback) {
        expandCallback = callback;
        menuItem.setOnActionExpandListener(callback == null ? null : new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return expandCallback.onMenuItemActionExpand(item);
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return expandCallback.onMenuItemActionCollapse(item);
            }
        });
    }

    public void setQueryCallback(QueryCallback callback) {
        queryCallback = callback;
    }

    public void setFocusChangeCallback(FocusChangeCallback callback) {
        focusChangeCallback = callback;
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (focusChangeCallback != null) {
                focusChangeCallback.onSearchFocusChanged(v, hasFocus);
                focusChangeCallback.onViewFocusChanged(v, hasFocus);
            }
        });
    }

    public void setLoaderCallback(LoaderCallback callback) {
        loaderCallback = callback;
    }

    public void setSearchTouchCallback(SearchTouchCallback callback) {
        searchTouchCallback = callback;
    }

    public void setHint(int resId) {
        searchView.setQueryHint(activity.getString(resId));
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        if (autoFocus) {
            requestSearchFocus();
        }
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setDrawablePadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public void setBackgroundResource(int resId) {
        textView.setBackgroundResource(resId);
    }

    public void setSearchIcon(Drawable drawable) {
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public void setClearIcon(Drawable drawable) {
        ImageView clear = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (drawable != null) {
            clear.setImageDrawable(drawable);
        }
    }

    public void setClearButtonVisible(boolean visible) {
        searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The bar without the search plate's underline, its text in one line. */
    public void setUpStyle() {
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        plate.setBackground(null);
        textView.setSingleLine(true);
    }

    /**
     * Touching the bar opens the host's full-screen suggestions; its clear button empties the bar
     * and asks the host for its search overlay.
     */
    public void setUpListeners() {
        textView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && searchTouchCallback != null) {
                searchTouchCallback.openSuggestions();
                return true;
            }
            return false;
        });
        searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setOnClickListener(v -> {
            searchView.setQuery("", false);
            if (activity instanceof ClearTextCallback) {
                ((ClearTextCallback) activity).onSearchOverlayRequested();
            }
        });
    }

    public void expand() {
        menuItem.expandActionView();
        searchView.setIconified(false);
    }

    public void setQuery(String query, boolean submit) {
        searchView.setQuery(query, submit);
    }

    public void setEnabled(boolean enabled) {
        searchView.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    /** Puts the cursor at [index] of the text in the bar. */
    public void setSelection(int index) {
        textView.setSelection(index);
    }

    public void requestSearchFocus() {
        textView.requestFocus();
    }

    public void clearSearchFocus() {
        textView.clearFocus();
    }

    public void dismissSuggestions() {
        textView.dismissDropDown();
    }

    public boolean hasSavedState() {
        return savedQuery != null;
    }

    public CursorAdapter getSuggestionsAdapter() {
        return suggestionsAdapter;
    }

    /** Loads the rows for the text in the bar again (restart: a changed history is read anew). */
    public void refreshSuggestions(boolean restart) {
        if (loaderManager == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(SearchManager.QUERY, searchView.getQuery().toString());
        if (restart) {
            loaderManager.restartLoader(LOADER_ID, args, this);
        } else {
            loaderManager.initLoader(LOADER_ID, args, this);
        }
    }

    public void onPause() {
        savedQuery = searchView.getQuery().toString();
    }

    public void onResume() {
        if (savedQuery != null) {
            searchView.setQuery(savedQuery, false);
            savedQuery = null;
        }
        if (autoFocus) {
            requestSearchFocus();
        }
        refreshSuggestions(false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return queryCallback != null && queryCallback.onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!searchStarted && !newText.isEmpty() && suggestionsCallback != null) {
            searchStarted = true;
            suggestionsCallback.onSearchStarted(newText);
        }
        if (queryCallback != null) {
            queryCallback.onQueryTextChange(newText);
        }
        refreshSuggestions(true);
        return true;
    }

    private Uri suggestionUri() {
        if (uriProvider != null) {
            return uriProvider.getSuggestionUri();
        }
        return Uri.parse("content://" + SuggestionContentProvider.AUTHORITY + "/search_suggest_query").buildUpon()
                .appendQueryParameter("mode", SuggestionContentProvider.SuggestionMode.NEW_SEARCH.name())
                .appendQueryParameter("suggest_aid", Long.toString(ratAid))
                .build();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (loaderCallback != null) {
            loaderCallback.onCreateLoader(id, args);
        }
        String query = args == null ? "" : args.getString(SearchManager.QUERY, "");
        return new CursorLoader(activity, suggestionUri(), null, null, new String[]{query}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        suggestionsAdapter.swapCursor(data);
        if (loaderCallback != null) {
            loaderCallback.onLoadFinished(loader, data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        suggestionsAdapter.swapCursor(null);
        if (loaderCallback != null) {
            loaderCallback.onLoaderReset(loader);
        }
    }

    /** A row tapped: the search it names, on the search results screen; the last row clears the history. */
    private void selectRow(Cursor cursor) {
        String type = cursor.getString(cursor.getColumnIndexOrThrow(SuggestionContentProvider.COLUMN_TYPE));
        if (SuggestionContentProvider.TYPE_CLEAR_HISTORY.equals(type)) {
            if (suggestionsCallback != null) {
                suggestionsCallback.onClearHistory();
            }
            return;
        }
        String text = cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
        Intent intent = new Intent(activity, SearchResultActivity.class)
                .setAction(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)))
                .putExtra(SearchManager.QUERY, text)
                .putExtra(SearchManager.EXTRA_DATA_KEY,
                        cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA)));
        if (suggestionsCallback != null) {
            suggestionsCallback.onSearchSubmitted(type, text);
            suggestionsCallback.onSuggestionSelected(type, intent);
        }
    }

    private class SuggestionsAdapter extends CursorAdapter {

        SuggestionsAdapter(Context context) {
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return android.view.LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            final int position = cursor.getPosition();
            ((TextView) view).setText(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            view.setOnClickListener(v -> {
                Cursor c = getCursor();
                if (c != null && c.moveToPosition(position)) {
                    selectRow(c);
                }
            });
        }
    }
}
