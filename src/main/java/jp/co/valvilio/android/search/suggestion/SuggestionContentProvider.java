package jp.co.valvilio.android.search.suggestion;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;

/**
 * The search bar's suggestions (authority jp.co.valvilio.android.itemsearch): the keywords of the
 * search history that hold the typed text, newest first, each opening the history search; with
 * delete_history_mode, a last row that clears the history.
 */
public class SuggestionContentProvider extends ContentProvider {

    public static final String AUTHORITY = "jp.co.valvilio.android.itemsearch";
    public static final String COLUMN_TYPE = "suggest_type";
    public static final String TYPE_CLEAR_HISTORY = "clear_history";

    /** A new search from the bar, or an edit of the search shown (its keyword stays a row). */
    public enum SuggestionMode {
        NEW_SEARCH,
        LIMITED_SEARCH
    }

    @Inject
    public SearchHistoryManager searchHistoryManager;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (searchHistoryManager == null) {
            SingletonComponentFactory.getAppComponent().searchSuggestionComponent().inject(this);
        }
        String typed = selectionArgs != null && selectionArgs.length > 0 && selectionArgs[0] != null
                ? selectionArgs[0].trim().toLowerCase(Locale.JAPAN) : "";
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_INTENT_ACTION, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA, COLUMN_TYPE});
        Set<String> keywords = new LinkedHashSet<>();
        for (SearchParam param : searchHistoryManager.loadAll()) {
            String keyword = param.getKeyword();
            if (keyword != null && !keyword.isEmpty() && keyword.toLowerCase(Locale.JAPAN).contains(typed)) {
                keywords.add(keyword);
            }
        }
        long id = 0;
        for (String keyword : keywords) {
            cursor.addRow(new Object[]{id++, keyword, "jp.co.valvilio.android.ACTION_SEARCH_HISTORY", null, "history"});
        }
        if (id > 0 && Boolean.parseBoolean(uri.getQueryParameter("delete_history_mode"))) {
            cursor.addRow(new Object[]{id, getContext().getString(R.string.search_suggestion_clear_history), null, null, TYPE_CLEAR_HISTORY});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
