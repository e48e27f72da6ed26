/*
 * Holds the page, page size, sort and item type for a bookmark list request, which
 * BookmarkServiceNetwork copies into the API's list parameter. The same four values travel through
 * Gson under the TAG_ keys and through a Parcel inside one Bundle keyed by those same strings. The
 * Parcel constructor and writeToParcel must therefore stay in step.
 */
package jp.co.valvilio.android.bookmark;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.android.common.bean.BookmarkListSortType;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkItemType;

/**
 * Content data set for bookmark list. Serializable with Gson and parcelable.
 */
public class BookmarkParam implements Parcelable, Gsonable {

    @SerializedName(TAG_PAGE)
    int mPage = 1;

    /**
     * Default page size. setCount applies the cap, but this default and the Parcel restore set the
     * field directly.
     */
    @SerializedName(TAG_COUNT)
    int mCount = 20;

    @SerializedName(TAG_SORT_TYPE)
    private BookmarkListSortType mSortType;

    @SerializedName(TAG_ITEM_TYPE)
    private BookmarkItemType mItemType;

    /**
     * Sets defaults so that getSort() is non-null, since the network list call dereferences it.
     */
    public BookmarkParam() {
        mSortType = BookmarkListSortType.REGIST_DATE_DESC;
        mItemType = BookmarkItemType.ALL;
    }

    private BookmarkParam(Parcel in) {
        // The enums are stored as Serializable, so this class's loader is passed to resolve them
        // when the Bundle is read.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mSortType = (BookmarkListSortType) bundle.getSerializable(TAG_SORT_TYPE);
        mPage = bundle.getInt(TAG_PAGE);
        mCount = bundle.getInt(TAG_COUNT);
        mItemType = (BookmarkItemType) bundle.getSerializable(TAG_ITEM_TYPE);
    }

    public int getCount() {
        return mCount;
    }

    // The count is capped at 40.
    public void setCount(int count) {
        // Only the upper bound is enforced: 55 becomes 40, while 0 or -5 are stored unchanged.
        count = count > 40
                ? 40
                : count;
        mCount = count;
    }

    public BookmarkListSortType getSort() {
        return mSortType;
    }

    public void setSort(BookmarkListSortType sort) {
        mSortType = sort;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public BookmarkItemType getItemType() {
        return mItemType;
    }

    public void setItemType(BookmarkItemType itemType) {
        mItemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Restoring reads by key, not by write order, so a new field must be added here and in the
        // Parcel constructor under the same key.
        bundle.putSerializable(TAG_SORT_TYPE, mSortType);
        bundle.putInt(TAG_PAGE, mPage);
        bundle.putInt(TAG_COUNT, mCount);
        bundle.putSerializable(TAG_ITEM_TYPE, mItemType);
        dest.writeBundle(bundle);
    }

    public static final Creator<BookmarkParam> CREATOR = new Creator<BookmarkParam>() {
        public BookmarkParam createFromParcel(Parcel in) {
            return new BookmarkParam(in);
        }

        public BookmarkParam[] newArray(int size) {
            return new BookmarkParam[size];
        }
    };

    /**
     * These strings serve both as Gson names and as Bundle keys.
     */
    public static final String TAG_PAGE = "page";
    public static final String TAG_COUNT = "count";
    public static final String TAG_SORT_TYPE = "sortType";
    public static final String TAG_ITEM_TYPE = "itemType";
}
