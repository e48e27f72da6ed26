/*
 * Declares the three browsing-history operations that both the network service and the in-memory
 * mock implement: fetching a page, recording one viewed item and deleting a set of items. Each of
 * those implementations starts by calling Async.assertNotOnMainThread.
 */
package jp.co.valvilio.android.browsinghistory.service;

import java.util.List;

import jp.co.valvilio.android.browsinghistory.BrowsingHistoryParam;
import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;

public interface BrowsingHistoryService {
    BrowsingHistoryResponse fetchHistory(BrowsingHistoryParam browsingHistoryParam)
            throws Exception, BlockingOperationOnMainThreadException;

    Void addItem(long shopId, long itemId, int page)
            throws Exception, BlockingOperationOnMainThreadException;

    Void removeItems(List<BrowsingHistoryItem> items)
            throws Exception, BlockingOperationOnMainThreadException;
}
