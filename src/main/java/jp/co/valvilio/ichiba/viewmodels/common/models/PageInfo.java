package jp.co.valvilio.ichiba.viewmodels.common.models;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.ichiba.api.common.response.IchibaPaginatedResult;

/**
 * PageInfo view model for pagination elements in the API
 */
@AutoParcelGson
public abstract class PageInfo implements Parcelable {

    /**
     * Get the current page for this result
     */
    public abstract int getPage();

    /**
     * Get total number of items in this result
     */
    public abstract int getTotalItems();

    /**
     * Get total number of pages for this result
     */
    public abstract int getTotalPages();

    /**
     * Get number of items per page
     */
    public abstract int getItemsPerPage();

    /**
     * Argument order here puts itemsPerPage before totalItems, unlike the getter declaration
     * order, so positional calls must follow this signature.
     */
    public static PageInfo create(int page, int itemsPerPage, int totalItems, int totalPages) {
        return new AutoParcelGson_PageInfo(page, itemsPerPage, totalItems, totalPages);
    }

    /**
     * All four counts zero, for when no paginated result exists.
     */
    public static PageInfo createEmpty() {
        return create(0, 0, 0, 0);
    }

    public static PageInfo from(IchibaPaginatedResult<?> iResult) {
        return create(
                iResult.getPage(),
                iResult.getItemsPerPage(),
                iResult.getTotalItems(),
                iResult.getTotalPages());
    }

    /*** Utility functions ***/

    public PageInfo addTotalItems(int items) {
        return create(this.getPage(), this.getItemsPerPage(), this.getTotalItems() + items, this.getTotalPages());
    }
}
