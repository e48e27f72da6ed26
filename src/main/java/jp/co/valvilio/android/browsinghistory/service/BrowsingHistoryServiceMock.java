/*
 * Keeps browsing history in one in-memory list that all three operations share, so items added by
 * addItem appear in later fetchHistory responses until removeItems drops them. setItems replaces
 * that list. createMockItem fills every field other than the ids, names and shop URL with fixed
 * sample values.
 */
package jp.co.valvilio.android.browsinghistory.service;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.browsinghistory.BrowsingHistoryParam;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.api.app.ichiba.model.type.ItemStatusType;

@Singleton
public class BrowsingHistoryServiceMock implements BrowsingHistoryService {
    private List<BrowsingHistoryItem> items = new ArrayList<>();

    @Inject
    BrowsingHistoryServiceMock() {
    }

    @Override
    public BrowsingHistoryResponse fetchHistory(BrowsingHistoryParam param) {
        Async.assertNotOnMainThread();
        BrowsingHistoryResponse response = new BrowsingHistoryResponse();
        response.setCode(0);
        // The count always equals the list size and the param is ignored, so one response holds
        // the whole list.
        response.setNumber(items.size());
        response.setItems(items);
        return response;
    }

    @Override
    public Void addItem(long shopId, long itemId, int page) {
        Async.assertNotOnMainThread();
        items.add(createMockItem(shopId, itemId, page));
        return null;
    }

    @Override
    public Void removeItems(List<BrowsingHistoryItem> items) {
        Async.assertNotOnMainThread();
        // List.removeAll matches entries through BrowsingHistoryItem.equals, and entries not in
        // the list are skipped.
        this.items.removeAll(items);
        return null;
    }

    /**
     * The caller's list becomes the backing list itself, so it must support add and removeAll.
     */
    public void setItems(final List<BrowsingHistoryItem> items) {
        this.items = items;
    }

    /**
     * The third argument is the page value: shopId 5, itemId 7 and page 2 give the name "14". The
     * int casts keep only the low 32 bits of each id.
     */
    private BrowsingHistoryItem createMockItem(long shopId, long itemId, int random) {
        BrowsingHistoryItem item = new BrowsingHistoryItem();
        item.setItemUrlRd("www.mock.com/10");
        item.setItemId((int) itemId);
        item.setItemPrice(1000);
        item.setItemName(String.valueOf((shopId + itemId + random)));
        item.setReviewCount(100);
        item.setReviewAverage(5.0);
        item.setItemStatus(ItemStatusType.getTag(ItemStatusType.AVAIlABLE));
        item.setTaxFlag(0);
        item.setShopName(String.valueOf(shopId));
        item.setShopId((int) shopId);
        item.setShopUrl(String.valueOf(shopId));
        item.setGenreidlist("/0/100939/100944/210450/405061/405062/10");
        item.setPostageFlag(0);
        item.setMngNumber("MockManagementNumber");
        item.setItemUrl("www.mock.com/10");
        item.setItemType(0);
        item.setMobileFlag(1);
        item.setDeleteUrl("www.mock.com/10");
        return item;
    }
}
