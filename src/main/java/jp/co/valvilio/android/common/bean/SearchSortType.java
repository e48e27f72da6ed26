/*
 * Lists the item search sort orders the app offers. Each constant ties an API sort type to a
 * relevant-sort flag, a numeric and a string sort id, and a click point. fromId turns an API value
 * back into a constant and falls back to STANDARD, while toString(Context) picks a display label
 * by position, so the order of the constants matters.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.api.app.ichiba.model.type.ItemSortType;

public enum SearchSortType implements Stringable {

    STANDARD(
            ItemSortType.STANDARD,
            false,
            1,
            "Standard",
            AppEffectClickPointEnum.SEARCH_SORT_STANDARD),

    ITEM_PRICE_ASCENDING(
            ItemSortType.ITEM_PRICE_ASCENDING,
            true,
            2,
            "ItemPriceAscending",
            AppEffectClickPointEnum.SEARCH_SORT_PRICE_ASCENDING),

    ITEM_PRICE_DESCENDING(
            ItemSortType.ITEM_PRICE_DESCENDING,
            true,
            3,
            "ItemPriceDescending",
            AppEffectClickPointEnum.SEARCH_SORT_PRICE_DESCENDING),

    UPDATE_TIMESTAMP_DESCENDING(
            ItemSortType.UPDATE_TIMESTAMP_DESCENDING,
            false,
            4,
            "UpdateTimestamp",
            AppEffectClickPointEnum.SEARCH_SORT_UPDATE_TIMESTAMP),

    REVIEW_COUNT_DESCENDING(
            ItemSortType.REVIEW_COUNT_DESCENDING,
            true,
            5,
            "ReviewCountDescending",
            AppEffectClickPointEnum.SEARCH_SORT_REVIEW_COUNT_DESCENDING),

    REVIEW_AVERAGE_DESCENDING(
            ItemSortType.REVIEW_AVERAGE_DESCENDING,
            true,
            99,
            "ReviewAverageDescending",
            AppEffectClickPointEnum.SEARCH_SORT_REVIEW_AVERAGE_DESCENDING);

    final ItemSortType mData;

    /**
     * Read through isRelevantSortPossible; it is false for STANDARD and
     * UPDATE_TIMESTAMP_DESCENDING, and true for the other four constants.
     */
    final boolean mRelevantSortPossible;

    final int mRatSortId;

    final String mScSortId;

    final AppEffectClickPointEnum mClickPoint;

    /**
     * Each constant passes, in this order, its API sort type, whether relevant sort is possible,
     * the numeric and string sort ids, and the click point.
     */
    SearchSortType(final ItemSortType data,
                final boolean relevantSortPossible,
                final int ratSortId,
                final String scSortId,
                final AppEffectClickPointEnum clickPoint) {
        mData = data;
        mRelevantSortPossible = relevantSortPossible;
        mRatSortId = ratSortId;
        mScSortId = scSortId;
        mClickPoint = clickPoint;
    }

    /**
     * Returns {@code true} if relevant sort is possible, {@code false} if impossible.
     */
    public boolean isRelevantSortPossible() {
        return mRelevantSortPossible;
    }

    /**
     * Returns the correct RAT sort id
     */
    public int getRatSortId() {
        return mRatSortId;
    }

    /**
     * Returns the correct SiteCatalyst sort id
     */
    public String getScSortId() {
        return mScSortId;
    }

    /**
     * Returns the in-sortType represented using the API value.
     */
    public ItemSortType getData() {
        return mData;
    }

    /**
     * Returns the API value for the SearchSortType.
     */
    public String getValue() {
        // Delegates to ItemSortType, so this is the string that fromId matches against.
        return getData().getValue();
    }

    /**
     * Returns the clickPoint of this {@link SearchSortType}.
     */
    public AppEffectClickPointEnum getClickPointEum() {
        return mClickPoint;
    }

    /**
     * Returns the {@code SearchSortType} corresponding the given id.
     */
    public static SearchSortType fromId(final String id) {
        // Compares the given id with each constant's API value in declaration order, not with its
        // name or ordinal, and returns the first match; an id that matches no API value gives
        // STANDARD instead of null.
        for (final SearchSortType sortType : SearchSortType.values()) {
            if (sortType.getValue().equals(id)) {
                return sortType;
            }
        }
        return STANDARD;
    }

    @Override
    public String toString(Context context) {
        // Indexes the string array by ordinal(), so its entries must follow the declaration order
        // here. Adding or reordering constants without changing the array shifts every label, and
        // an array with fewer than six entries throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.searchItemSort_text)[ordinal()];
    }
}
