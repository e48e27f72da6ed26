/*
 * Abstract pagination value pairing a PageInfo with a truncated count. Every factory here builds
 * an AutoParcelGson_ItemSearchResultPageInfo, and the page getters forward to the wrapped
 * PageInfo.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.ichiba.bff.search.response.module.SearchResultData;
import jp.co.valvilio.ichiba.viewmodels.common.models.PageInfo;

@AutoParcelGson
public abstract class ItemSearchResultPageInfo implements Parcelable {
    public abstract PageInfo getPageInfo();

    public abstract int getTruncatedCount();

    public static ItemSearchResultPageInfo create(
            int page, int itemsPerPage, int totalItems, int totalPages, int truncatedCount) {
        PageInfo pageInfo = PageInfo.create(page, itemsPerPage, totalItems, totalPages);
        return new AutoParcelGson_ItemSearchResultPageInfo(pageInfo, truncatedCount);
    }

    /**
     * Creates an empty object
     */
    public static ItemSearchResultPageInfo createEmpty() {
        // Wraps PageInfo.createEmpty with a truncated count of 0.
        return new AutoParcelGson_ItemSearchResultPageInfo(PageInfo.createEmpty(), 0);
    }

    /**
     * Returns a new instance in which only totalItems changes, e.g. 40 plus 5 gives 45; totalPages
     * is copied unchanged, not recomputed, and a negative argument lowers the total.
     */
    public ItemSearchResultPageInfo addTotalItems(int moreItems) {
        PageInfo pageInfo = getPageInfo();
        return create(
                pageInfo.getPage(),
                pageInfo.getItemsPerPage(),
                pageInfo.getTotalItems() + moreItems,
                pageInfo.getTotalPages(),
                getTruncatedCount());
    }

    /**
     * Takes the four page numbers from the search data and always sets the truncated count to 0.
     */
    public static ItemSearchResultPageInfo from(SearchResultData data) {
        return create(
                data.getPageNumber(),
                data.itemsPerPage(),
                data.totalItems(),
                data.getTotalPages(),
                0);
    }

    public int getPage() {
        return getPageInfo().getPage();
    }

    public int getTotalItems() {
        return getPageInfo().getTotalItems();
    }

    public int getTotalPages() {
        return getPageInfo().getTotalPages();
    }

    public int getItemsPerPage() {
        return getPageInfo().getItemsPerPage();
    }
}
