/*
 * Lists the two browsing history sort orders, each wrapping an API sort type, and maps an int sort
 * value back to a constant or a constant to its display label.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistorySortType;

public enum BrowsingHistoryListSortType implements Stringable {
    REGIST_DATE_DESC(BrowsingHistorySortType.REGIST_DATE_DESC),
    REGIST_DATE_ASC(BrowsingHistorySortType.REGIST_DATE_ASC);

    BrowsingHistorySortType value;

    BrowsingHistoryListSortType(BrowsingHistorySortType value) {
        this.value = value;
    }

    public BrowsingHistorySortType getValue() {
        return value;
    }

    /** of for browsing history list sort.
     * @param sortValue current sort Value
     * @return BrowsingHistoryListSortType
     */
    public static BrowsingHistoryListSortType of(int sortValue) {
        // Matches on the wrapped type's int value; any unmatched value returns REGIST_DATE_DESC.
        BrowsingHistoryListSortType[] values = values();
        for (BrowsingHistoryListSortType value : values) {
            if (value.getValue().getValue() == sortValue) {
                return value;
            }
        }
        return REGIST_DATE_DESC;
    }

    @Override
    public String toString(Context context) {
        // Indexes the string array by ordinal, so its first two entries must follow the
        // declaration order of the constants.
        String[] resultArray = context.getResources().getStringArray(R.array.BrowsingHistory_SortText);
        String result = resultArray[this.ordinal()];
        return result;
    }
}
