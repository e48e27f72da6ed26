/*
 * Lists the bookmark list sort orders, each wrapping an API sort type, and resolves a stored sort
 * value back to a constant or a constant to its display label.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkSortType;

public enum BookmarkListSortType implements Stringable {
    REGIST_DATE_DESC(BookmarkSortType.REGIST_DATE_DESC),
    REGIST_DATE_ASC(BookmarkSortType.REGIST_DATE_ASC),
    PRICE_ASC(BookmarkSortType.PRICE_ASC),
    PRICE_DESC(BookmarkSortType.PRICE_DESC),;

    BookmarkSortType value;

    BookmarkListSortType(BookmarkSortType value) {
        this.value = value;
    }

    public BookmarkSortType getValue() {
        return value;
    }

    /**
     * of for bookmark list sort.
     *
     * @param sortValue current sort Value
     * @return BookmarkListSortType
     */
    public static BookmarkListSortType of(String sortValue) {
        // Scans the constants for one whose wrapped type's value equals sortValue; when none
        // matches, REGIST_DATE_DESC is returned.
        BookmarkListSortType[] values = values();
        for (BookmarkListSortType value : values) {
            if (value.getValue().getValue().equals(sortValue)) {
                return value;
            }
        }
        return REGIST_DATE_DESC;
    }

    @Override
    public String toString(Context context) {
        // The label is picked by ordinal, so the string array must list labels in the declaration
        // order of the constants; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] resultArray = context.getResources().getStringArray(R.array.BM_SortText);
        String result = resultArray[this.ordinal()];
        return result;
    }
}
