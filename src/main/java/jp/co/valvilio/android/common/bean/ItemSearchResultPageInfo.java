package jp.co.valvilio.android.common.bean;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.ItemSearchPaginatedResult;

/**
 * The generated AutoParcelGson_ subclass holds the fields. The package-private constructor keeps
 * subclasses outside this package from being created.
 */
@AutoParcelGson
public abstract class ItemSearchResultPageInfo implements Parcelable {

    ItemSearchResultPageInfo() {}

    /**
     * Returns a new {@link ItemSearchResultPageInfo}.
     *
     * @param page the page number
     * @param itemsPerPage the number of items per page
     * @param totalItems total number of items available across all pages
     * @param totalPages number of total pages available
     * @param truncatedCount number of results truncated
     */
    public static ItemSearchResultPageInfo create(final int page, final int itemsPerPage, final int totalItems, final int totalPages,
            final int truncatedCount) {
        // The four paging values are kept in a nested PageInfo. Only the truncated count is stored
        // directly on this object.
        final PageInfo pageInfo = PageInfo.create(page, itemsPerPage, totalItems, totalPages);
        return new AutoParcelGson_ItemSearchResultPageInfo(pageInfo, truncatedCount);
    }

    /**
     * Returns a new {@link ItemSearchResultPageInfo} from {@link ItemSearchPaginatedResult}.
     */
    public static ItemSearchResultPageInfo fromResult(final ItemSearchPaginatedResult<?> result) {
        // Throws NullPointerException if result is null.
        return create(result.getPage(), result.getItemsPerPage(), result.getTotalItems(), result.getTotalPages(), result.getTruncatedCount());
    }

    public abstract PageInfo getPageInfo();

    /**
     * Totals are always read through getPageInfo(), so they can never differ from the nested
     * PageInfo.
     */
    public int getTotalItems() {
        return getPageInfo().getTotalItems();
    }

    public int getTotalPages() {
        return getPageInfo().getTotalPages();
    }

    public abstract int getTruncatedCount();

}
