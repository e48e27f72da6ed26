/*
 * Holds one page of Parcelable items plus paging counters, filled by Gson from JSON or rebuilt
 * from a Parcel. The TAG constants serve both as the JSON names and as the Bundle keys. combine
 * appends a later page's items to this one and takes over its paging values, so repeated calls
 * build up one growing list. getTotalPages uses the stored page count, or computes it from the
 * item counts when none was given.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;

public class IchibaPaginatedResult<T extends Parcelable> implements Parcelable, Gsonable {
    /**
     * Renaming any of these constants changes both the JSON mapping and the parcel format at once.
     */
    private static final String TAG_ITEMS = "items";
    private static final String TAG_ITEMS_PER_PAGE = "itemsPerPage";
    private static final String TAG_TOTAL_ITEMS = "totalItems";
    private static final String TAG_TOTAL_PAGES = "totalPages";
    private static final String TAG_PAGE = "page";
    private static final String TAG_HYBRID = "hybrid";

    @SerializedName(TAG_ITEMS)
    List<T> mItems = new ArrayList<>();
    @SerializedName(TAG_ITEMS_PER_PAGE)
    int mItemsPerPage;
    @SerializedName(TAG_TOTAL_ITEMS)
    int mTotalItems;
    @SerializedName(TAG_TOTAL_PAGES)
    int mTotalPages;
    @SerializedName(TAG_PAGE)
    int mPage = 0;
    @SerializedName(TAG_HYBRID)
    int mHybrid;
    

    public IchibaPaginatedResult() {}

    /**
     * Used by CREATOR. The items come back through getParcelableArrayList, which needs this class
     * loader to resolve their classes.
     */
    protected IchibaPaginatedResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        mItems = data.getParcelableArrayList(TAG_ITEMS);
        mItemsPerPage = data.getInt(TAG_ITEMS_PER_PAGE);
        mTotalItems = data.getInt(TAG_TOTAL_ITEMS);
        mTotalPages = data.getInt(TAG_TOTAL_PAGES);
        mPage = data.getInt(TAG_PAGE);
        mHybrid = data.getInt(TAG_HYBRID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final Bundle bundle = new Bundle();
        // The cast needs mItems to be an ArrayList at runtime, as the default value is.
        bundle.putParcelableArrayList(TAG_ITEMS, (ArrayList<T>) mItems);
        bundle.putInt(TAG_ITEMS_PER_PAGE, mItemsPerPage);
        bundle.putInt(TAG_TOTAL_ITEMS, mTotalItems);
        bundle.putInt(TAG_TOTAL_PAGES, mTotalPages);
        bundle.putInt(TAG_PAGE, mPage);
        bundle.putInt(TAG_HYBRID, mHybrid);
        parcel.writeBundle(bundle);
    }

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(final List<T> mItems) {
        this.mItems = mItems;
    }

    public int getTotalItems() {
        return mTotalItems;
    }

    public void setTotalItems(final int mTotalItems) {
        this.mTotalItems = mTotalItems;
    }

    public int getItemsPerPage() {
        return mItemsPerPage;
    }

    public void setItemsPerPage(final int mItemsPerPage) {
        this.mItemsPerPage = mItemsPerPage;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(final int mPage) {
        this.mPage = mPage;
    }

    public int getTotalPages() {
        if (mTotalPages != 0) return mTotalPages;// if we have the value, give it
        // Worked example: 45 items at 20 per page gives ceil(2.25) = 3 pages. When the page size
        // is zero, the method returns 0 instead of dividing.
        return (getItemsPerPage() == 0) ? 0 : (int) Math.ceil((double)getTotalItems() / getItemsPerPage()); // if we don't compute it.
    }

    public HybridValueType getHybrid() {
        return HybridValueType.findHybridValueType(mHybrid);
    }

    public void setHybrid(int mHybrid) {
        this.mHybrid = mHybrid;
    }

    public void setTotalPages(final int mTotalPages) {
        this.mTotalPages = mTotalPages;
    }

    /**
     * Combine this paginated result with the new one. The items will be appended to this
     * one's and the paging values are taken from the new one.
     *
     * @param paginatedResult The result to combine with.
     */
    public void combine(final IchibaPaginatedResult<T> paginatedResult) {
        // Items are appended to the existing list, so it grows with each page. mHybrid is not
        // copied and keeps this object's value.
        mItems.addAll(paginatedResult.getItems());
        mItemsPerPage = paginatedResult.mItemsPerPage;
        mTotalItems = paginatedResult.mTotalItems;
        mTotalPages = paginatedResult.mTotalPages;
        mPage = paginatedResult.mPage;
    }

    /**
     * The creator is declared with the raw type, so the item type is not checked when a result is
     * read back.
     */
    public static final Parcelable.Creator<IchibaPaginatedResult> CREATOR = new Parcelable.Creator<IchibaPaginatedResult>() {
        public IchibaPaginatedResult createFromParcel(Parcel in) {
            return new IchibaPaginatedResult(in);
        }

        public IchibaPaginatedResult[] newArray(int size) {
            return new IchibaPaginatedResult[size];
        }
    };
}
