package jp.co.valvilio.android.searchhistory.manager;

import java.util.List;

import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;

/**
 * Search history storage. loadAll is called from a background loader thread, and count from the UI
 * thread.
 */
public interface SearchHistoryManager {

    /**
     * Find the {@link SearchParam} for a keyword.
     *
     * @param keyword The keyword.
     * @param type {@link SearchHistoryDbType}.
     * @return A {@link SearchParam} object.
     */
    SearchParam findParam(String keyword, SearchHistoryDbType type);

    /**
     * Save a new {@link SearchParam} in the search history.
     *
     * @param searchParam A  {@link SearchParam} object.
     * @return            A boolean indicating whether the object has been saved successfully.
     */
    boolean saveSearchParam(SearchParam searchParam);

    /**
     * Load all the search histories.
     *
     * @return A list of {@link SearchParam } objects.
     */
    List<SearchParam> loadAll();

    int count();

    /**
     * Delete every search history.
     */
    void deleteAll();

}
