package jp.co.valvilio.android.bookmark.service;

import java.util.List;

import jp.co.valvilio.android.bookmark.BookmarkParam;
import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;

/**
 * The BookmarkService interface allows reading/updating a user's list of
 * 'bookmarked'/'favorite' items.
 */
public interface BookmarkService {

    /**
     * Add an item to the user's bookmark list.
     */
    Integer addBookmark(long shopId, long itemId) throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Remove items from the user's bookmark list. You should remove items
     * by passing their item IDs.
     *
     * @param itemIds
     *            List of IDs of the items. "itemId" can be treated
     *            as a synonym for "sbmItemId".
     * @return count of removed items
     */
    Integer removeBookmarks(List<Long> itemIds) throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Retrieve a page of Bookmark items.
     */
    IchibaPaginatedResult<FavoriteBookmarkItem> listBookmarks(BookmarkParam param) throws Exception, BlockingOperationOnMainThreadException;

}
