/*
 * Lists the sort choices, tying each to an ItemSearchSortType, a numeric sort id, and short and
 * long label resources. A choice's string value comes from its ItemSearchSortType; fromId matches
 * on that value and falls back to STANDARD. Labels are resolved through a Context's resources, and
 * toString(Context) gives the same text as getLongString.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models;

import android.content.Context;

import androidx.annotation.StringRes;

import jp.co.valvilio.ichiba.api.search.item.ItemSearchSortType;
import jp.co.valvilio.ichiba.common.utils.Stringable;
import jp.co.valvilio.ichiba.viewmodels.R;

/**
 * Sort options
 */
public enum SearchSortType implements Stringable {
    /**
     * STANDARD uses one resource for both its short and long label.
     */
    STANDARD                     (ItemSearchSortType.STANDARD, 1, R.string.searchItemSort_standard, R.string.searchItemSort_standard),
    ITEM_PRICE_ASCENDING         (ItemSearchSortType.ITEM_PRICE_ASCENDING, 2, R.string.search_sort_price_asc_short, R.string.search_sort_price_asc_long),
    ITEM_PRICE_DESCENDING        (ItemSearchSortType.ITEM_PRICE_DESCENDING, 3, R.string.search_sort_price_desc_short, R.string.search_sort_price_desc_long),
    UPDATE_TIMESTAMP_DESCENDING  (ItemSearchSortType.UPDATE_TIMESTAMP_DESCENDING, 4, R.string.search_sort_update_desc_short, R.string.search_sort_update_desc_long),
    REVIEW_COUNT_DESCENDING      (ItemSearchSortType.REVIEW_COUNT_DESCENDING, 5, R.string.search_sort_review_count_desc_short, R.string.search_sort_review_count_desc_long),
    REVIEW_AVERAGE_DESCENDING    (ItemSearchSortType.REVIEW_AVERAGE_DESCENDING, 99, R.string.search_sort_review_average_desc_short, R.string.search_sort_review_average_desc_long);


    public final ItemSearchSortType mData;

    /**
     * Sort ids run 1 to 5 in declaration order, with REVIEW_AVERAGE_DESCENDING set to 99, so they
     * are not contiguous.
     */
    public final int mRatSortId;
    @StringRes public final int mShortStringRes;
    @StringRes public final int mLongStringRes;

    SearchSortType(final ItemSearchSortType type,
                   final int ratSortId,
                   @StringRes final int shortStringRes,
                   @StringRes final int longStringRes) {
        mData = type;
        mRatSortId = ratSortId;
        mShortStringRes = shortStringRes;
        mLongStringRes = longStringRes;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals id; an id
     * that matches none, such as an unknown string, yields STANDARD rather than null.
     */
    public static SearchSortType fromId(final String id) {
        for (SearchSortType type : SearchSortType.values()) {
            if (type.getValue().equals(id)) {
                return type;
            }
        }
        return SearchSortType.STANDARD;
    }

    public ItemSearchSortType getData() {
        return mData;
    }

    public String getLongString(final Context context) {
        return context.getResources().getString(mLongStringRes);
    }

    public int getRatSortId() {
        return mRatSortId;
    }

    public String getShortString(final Context context) {
        return context.getResources().getString(mShortStringRes);
    }

    public String getValue() {
        return getData().getValue();
    }

    public boolean isRelevantSortPossible() {
        return mData.isRelevantSortPossible();
    }

    @Override
    public String toString(final Context context) {
        return context.getResources().getString(mLongStringRes);
    }
}
