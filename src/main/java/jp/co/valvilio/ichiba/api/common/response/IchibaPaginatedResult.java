package jp.co.valvilio.ichiba.api.common.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * This class is used to read &amp; store pagination information.<br>
 * The only information that is returned by this class is the page number, article count, and a list of articles<br>
 * Information such as previous page url, current page url, and next page url is not returned by this class
 *
 * @param <T> type of article
 */
@Deprecated
public class IchibaPaginatedResult<T extends Parcelable> implements Gsonable, Parcelable {
    private static final String TAG_ITEMS = "items";
    private static final String TAG_ITEMS_PER_PAGE = "itemsPerPage";
    private static final String TAG_TOTAL_ITEMS = "totalItems";
    private static final String TAG_TOTAL_PAGES = "totalPages";
    private static final String TAG_PAGE = "page";

    /**
     * Marks an unknown total. getTotalPages returns it unchanged when the total items are -1.
     */
    public static final int INVALID_TOTAL_NUMBER = -1;

    @SerializedName(TAG_ITEMS)
    public List<T> mItems = new ArrayList<>();
    @SerializedName(TAG_ITEMS_PER_PAGE)
    public int mItemsPerPage = 0;
    @SerializedName(TAG_TOTAL_ITEMS)
    public int mTotalItems = 0;
    @SerializedName(TAG_TOTAL_PAGES)
    public int mTotalPages = 0;
    @SerializedName(TAG_PAGE)
    public int mPage = 0;

    /**
     * No-arg constructor used for Gson parsing. The defaults are an empty list and zero counts.
     */
    public IchibaPaginatedResult() {
    }

    /**
     * Retrieve a list of fully parsed article objects.
     *
     * @return returns a list of objects.
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Retrieve the number of articles the server sends per page.
     *
     * @return returns the number of articles per page
     */
    public int getItemsPerPage() {
        return mItemsPerPage;
    }

    /**
     * Retrieve the page number that the current set of articles are from.
     *
     * @return returns page number of current articles
     */
    public int getPage() {
        return mPage;
    }

    /**
     * Retrieve the total number of articles available on the server.
     *
     * @return total number of articles
     */
    public int getTotalItems() {
        return mTotalItems;
    }

    /**
     * Use this method to retrieve the total number of pages that can be retrieved from the server.
     * If no page count is set, it is computed from the total items and the items per page.
     *
     * @return total number of pages
     */
    public int getTotalPages() {
        // A page count set explicitly or by the server takes priority; 0 means "compute it from
        // the other fields".
        if (mTotalPages != 0) {
            return mTotalPages;
        }
        // Guards the division below; an unknown page size reports 0 pages.
        if (getItemsPerPage() == 0) {
            return 0;
        }
        // Without this check, ceil(-1.0 / 20) would give 0 and hide the unknown total. Returning
        // -1 keeps it distinct.
        if (getTotalItems() == -1) {
            return -1;
        }
        // Rounds up so a partial last page counts, e.g. 45 items at 20 per page gives ceil(2.25) =
        // 3.
        return (int) Math.ceil((double) getTotalItems() / getItemsPerPage());
    }

    public void setItems(List<T> items) {
        mItems = items;
    }

    public void setItemsPerPage(int itemsPerPage) {
        mItemsPerPage = itemsPerPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setTotalItems(int totalItems) {
        mTotalItems = totalItems;
    }

    public void setTotalPages(int totalPages) {
        mTotalPages = totalPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Bundle keys match the JSON names, and the Parcel constructor reads the same keys
        // back.
        Bundle bundle = new Bundle();
        // The list must be an ArrayList of Parcelables to be stored in the Bundle.
        bundle.putParcelableArrayList(TAG_ITEMS, mItems == null ? null : new ArrayList<T>(mItems));
        bundle.putInt(TAG_ITEMS_PER_PAGE, mItemsPerPage);
        bundle.putInt(TAG_TOTAL_ITEMS, mTotalItems);
        bundle.putInt(TAG_TOTAL_PAGES, mTotalPages);
        bundle.putInt(TAG_PAGE, mPage);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<IchibaPaginatedResult> CREATOR = new Parcelable.Creator<IchibaPaginatedResult>() {
        @Override
        public IchibaPaginatedResult createFromParcel(Parcel in) {
            return new IchibaPaginatedResult(in);
        }

        @Override
        public IchibaPaginatedResult[] newArray(int size) {
            return new IchibaPaginatedResult[size];
        }
    };

    public IchibaPaginatedResult(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mItems = bundle.getParcelableArrayList(TAG_ITEMS);
        mItemsPerPage = bundle.getInt(TAG_ITEMS_PER_PAGE);
        mTotalItems = bundle.getInt(TAG_TOTAL_ITEMS);
        // A restored 0 still means getTotalPages recomputes the page count.
        mTotalPages = bundle.getInt(TAG_TOTAL_PAGES);
        mPage = bundle.getInt(TAG_PAGE);
    }
}
