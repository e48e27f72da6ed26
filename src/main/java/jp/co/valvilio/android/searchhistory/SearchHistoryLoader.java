/*
 * Reads the whole search history on a background thread through SearchHistoryManager.loadAll and
 * delivers it to the fragment's loader callbacks.
 */
package jp.co.valvilio.android.searchhistory;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;

public class SearchHistoryLoader extends AsyncTaskLoader<List<SearchParam>> {
    public SearchHistoryManager historyManager;

    public SearchHistoryLoader(Context context, SearchHistoryManager historyManager) {
        super(context);
        this.historyManager = historyManager;
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
        // Every start triggers a new read, because no earlier result is kept here to deliver
        // instead.
        forceLoad();
    }

    @Override
    public List<SearchParam> loadInBackground() {
        return historyManager.loadAll();
    }
}
