/*
 * Holds one page of results for a Parcelable item type, plus paging counters, filled from JSON and
 * passed between components as a Parcelable. Each TAG_ constant serves as both the JSON key and
 * the Bundle key for its field. combine lets a caller grow one result by appending the next page.
 * getTotalPages derives a page count when mTotalPages is 0.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a small range of items resulting from a search for the client.
 */
public class IchibaPaginatedResult<T extends Parcelable> implements Parcelable, Gsonable {
    @SerializedName(TAG_ITEMS)
    List<T> mItems = new ArrayList<>();
    @SerializedName(TAG_PAGE)
    int mPage = 0;
    @SerializedName(TAG_ITEMS_PER_PAGE)
    int mItemsPerPage;
    @SerializedName(TAG_TOTAL_ITEMS)
    int mTotalItems;
    @SerializedName(TAG_TOTAL_PAGES)
    int mTotalPages;

    /**
     * These are compile-time constants, so the annotations above can use them even though they are
     * declared later.
     */
    private static final String TAG_ITEMS = "items";
    private static final String TAG_ITEMS_PER_PAGE = "itemsPerPage";
    private static final String TAG_TOTAL_ITEMS = "totalItems";
    private static final String TAG_TOTAL_PAGES = "totalPages";
    private static final String TAG_PAGE = "page";

    public IchibaPaginatedResult() {
    }

    /**
     * The item list is read with this class's class loader, which must be able to load the item
     * type. A list written as null comes back as null.
     */
    protected IchibaPaginatedResult(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());
        this.mItems = b.getParcelableArrayList(TAG_ITEMS);
        this.mItemsPerPage = b.getInt(TAG_ITEMS_PER_PAGE);
        this.mTotalItems = b.getInt(TAG_TOTAL_ITEMS);
        this.mTotalPages = b.getInt(TAG_TOTAL_PAGES);
        this.mPage = b.getInt(TAG_PAGE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // Copied into an ArrayList, since setItems accepts any List.
        b.putParcelableArrayList(TAG_ITEMS, mItems == null ? null : new ArrayList<T>(mItems));
        b.putInt(TAG_ITEMS_PER_PAGE, mItemsPerPage);
        b.putInt(TAG_TOTAL_ITEMS, mTotalItems);
        b.putInt(TAG_TOTAL_PAGES, mTotalPages);
        b.putInt(TAG_PAGE, mPage);
        dest.writeBundle(b);
    }

    /**
     * The Creator uses the raw type, so unparcelled results carry no checked item type.
     * createFromParcel and newArray only delegate to toResult and newResultArray.
     */
    public static final Parcelable.Creator<IchibaPaginatedResult> CREATOR = new Parcelable.Creator<IchibaPaginatedResult>() {
        public IchibaPaginatedResult toResult(Parcel in) {
            return new IchibaPaginatedResult(in);
        }

        public IchibaPaginatedResult[] newResultArray(int size) {
            return new IchibaPaginatedResult[size];
        }

        @SuppressWarnings("unchecked")
        @Override
        public IchibaPaginatedResult createFromParcel(Parcel in) {
            return toResult(in);
        }

        @Override
        public IchibaPaginatedResult[] newArray(int size) {
            return newResultArray(size);
        }
    };

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        this.mItems = items;
    }

    public int getTotalItems() {
        return mTotalItems;
    }

    public void setTotalItems(int mTotalItems) {
        this.mTotalItems = mTotalItems;
    }

    public int getItemsPerPage() {
        return mItemsPerPage;
    }

    public void setItemsPerPage(int mItemsPerPage) {
        this.mItemsPerPage = mItemsPerPage;
    }

    /**
     * Gets the request page number this result represents.
     *
     * @return the current page number
     */
    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * Gets the total number of pages available.
     *
     * @return total number of pages
     */
    public int getTotalPages() {
        // When mTotalPages is 0, the count is derived instead: 45 items at 20 per page gives
        // ceil(2.25) = 3. A page size of 0 returns 0 rather than dividing.
        if (mTotalPages == 0) {
            if (getItemsPerPage() == 0) {
                return 0;
            }
            return (int) Math.ceil((double) getTotalItems() / getItemsPerPage());
        }
        return mTotalPages;
    }

    public void setTotalPages(int totalPages) {
        this.mTotalPages = totalPages;
    }

    /**
     * Appends newContent's items to this list and takes every counter from newContent. After
     * combining page 1 with page 2, mPage is 2 and mItems holds both pages. Both item lists must
     * be non-null. mTotalPages is copied as stored, so a 0 there still makes getTotalPages derive
     * the count.
     */
    public void combine(IchibaPaginatedResult<T> newContent) {
        mItems.addAll(newContent.getItems());
        mItemsPerPage = newContent.mItemsPerPage;
        mTotalItems = newContent.mTotalItems;
        mTotalPages = newContent.mTotalPages;
        mPage = newContent.mPage;
    }
}
