package jp.co.valvilio.android.common.bean;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;

/**
 * Immutable paging snapshot built by the generated AutoParcelGson_PageInfo. No range checks are
 * made, so negative or inconsistent values are stored as given.
 */
@AutoParcelGson
public abstract class PageInfo implements Parcelable {

    PageInfo() {}

    /**
     * Returns a new {@link PageInfo} with 0 values.
     */
    public static PageInfo empty() {
        // All four values are zero, for use when no result is available.
        return create(0, 0, 0, 0);
    }

    /**
     * Returns a new {@link PageInfo}.
     *
     * @param page the page number
     * @param itemsPerPage the number of items per page
     * @param totalItems total number of items available across all pages
     * @param totalPages number of total pages available
     */

    public static PageInfo create(final int page, final int itemsPerPage, final int totalItems, final int totalPages) {
        return new AutoParcelGson_PageInfo(page, itemsPerPage, totalItems, totalPages);
    }

    /**
     * Returns a new {@link PageInfo} from {@link IchibaPaginatedResult}
     */
    public static PageInfo fromResult(final IchibaPaginatedResult<?> result) {
        // Copies the four paging fields one to one. A null result throws NullPointerException.
        return create(result.getPage(), result.getItemsPerPage(), result.getTotalItems(), result.getTotalPages());
    }

    public abstract int getPage();

    public abstract int getItemsPerPage();

    public abstract int getTotalItems();

    public abstract int getTotalPages();

}
