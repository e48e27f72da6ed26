/*
 * Serves bookmark calls from one in-memory result instead of the network, with the same
 * off-main-thread check as the real service. Add appends an item built by createMockItem, and
 * remove deletes items by sbmItemId. List returns the shared result object itself, so each caller
 * sees later changes. setItems seeds the list.
 */
package jp.co.valvilio.android.bookmark.service;

import android.support.annotation.VisibleForTesting;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.bookmark.BookmarkParam;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;

@Singleton
public class BookmarkServiceMock implements BookmarkService {

    /**
     * One result shared by all calls; as a singleton, its contents persist between callers.
     */
    private IchibaPaginatedResult<FavoriteBookmarkItem> result
        = new IchibaPaginatedResult<FavoriteBookmarkItem>();

    @Inject
    BookmarkServiceMock() {}

    @Override
    public IchibaPaginatedResult<FavoriteBookmarkItem> listBookmarks(BookmarkParam param) {
        Async.assertNotOnMainThread();
        return result;
    }

    @Override
    public Integer addBookmark(long shopId, long itemId) {
        Async.assertNotOnMainThread();
        // Relies on getItems() returning a non-null, modifiable list. The returned count does not
        // depend on the arguments.
        result.getItems().add(createMockItem(shopId, itemId));
        return 92;
    }

    @Override
    public Integer removeBookmarks(List<Long> itemIds) {
        Async.assertNotOnMainThread();
        List<FavoriteBookmarkItem> items = result.getItems();
        int removedCount = 0;
        // Each requested id removes at most one item, the first with a matching sbmItemId. The
        // break leaves the for-each right after the list is modified. Since createMockItem gives
        // every item sbmItemId 2209, ids [2209, 2209] against three mock items remove two and
        // return 2.
        for (long itemId : itemIds) {
            for (FavoriteBookmarkItem item : items) {
                if (itemId == item.getSbmItemId()) {
                    items.remove(item);
                    removedCount++;
                    break;
                }
            }
        }
        return removedCount;
    }

    public void setItems(List<FavoriteBookmarkItem> items) {
        this.result.setItems(items);
    }

    @VisibleForTesting
    public static FavoriteBookmarkItem createMockItem(long shopId, long itemId) {
        FavoriteBookmarkItem mockItem = new FavoriteBookmarkItem();
        // For shopId 3 and itemId 7 this is "3-7", and the member price below becomes "105037".
        String uniqueId = Long.toString(shopId) + "-" + Long.toString(itemId);
        mockItem.setSbmItemId(2209L);
        mockItem.setShopId(Long.toString(shopId));
        mockItem.setItemId(Long.toString(itemId));
        mockItem.setShopName("mock shop " + uniqueId);
        mockItem.setShopUrl("www.mock-shop.com/" + uniqueId);
        mockItem.setItemName("mock item " + uniqueId);
        mockItem.setItemUrl("www.mock-item.com/" + uniqueId);
        mockItem.setItemImagePathSmall("image small");
        mockItem.setItemImagePath("image large");
        mockItem.setItemType(1);
        mockItem.setRegisteredPrice(100);
        mockItem.setMemPrice("1050" + Long.toString(shopId) + Long.toString(itemId));
        mockItem.setInventory(1);
        mockItem.setReviewCount(100);
        mockItem.setReviewUrl("www.mock-item-review.com");
        mockItem.setPointRate(1);
        mockItem.setReviewAverage(2.0);
        mockItem.setPostageFlag(0);
        mockItem.setTaxFlag(0);
        mockItem.setDeviceType("1");
        mockItem.setMobileShopUrl("www.mock-mobile-shop.com");
        mockItem.setMobileItemUrl("www.mock-mobile-item.com");
        return mockItem;
    }
}
