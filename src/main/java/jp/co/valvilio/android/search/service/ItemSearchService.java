package jp.co.valvilio.android.search.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.search.SearchScreenItemCompleteInfo;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;

/**
 * The service to search Ichiba items.
 */
public interface ItemSearchService {

    /**
     * Searches Ichiba items.
     *
     * @param searchParam the search parameters.
     * @return the search result.
     * @throws Exception an exception happens internally.
     * @throws BlockingOperationOnMainThreadException this method is called on main thread.
     */
    ItemSearchResult searchItems(SearchParam searchParam) throws Exception,
            BlockingOperationOnMainThreadException;

    /**
     * Searches Ichiba items and ads.
     *
     * @param searchParam the search parameters.
     * @param useTemporaryCache if true, uses the short-lived cache for the ad results.
     * @return the search result.
     * @throws Exception an exception happens internally.
     * @throws BlockingOperationOnMainThreadException this method is called on main thread.
     */
    SearchScreenItemCompleteInfo searchItemsWithAds(SearchParam searchParam,
            boolean useTemporaryCache) throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Searches Ichiba items without ad information.
     *
     * @param searchParam the search parameters.
     * @return the search result.
     * @throws Exception an exception happens internally.
     * @throws BlockingOperationOnMainThreadException this method is called on main thread.
     */
    SearchScreenItemCompleteInfo searchItemsWithoutAds(SearchParam searchParam)
            throws Exception, BlockingOperationOnMainThreadException;

}
