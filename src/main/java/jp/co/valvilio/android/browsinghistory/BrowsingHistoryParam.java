/*
 * Carries the page number and sort order for a browsing-history list request. GSON reads and
 * writes the two fields under the keys "page" and "sort", while the Parcelable side packs them
 * into a Bundle so the object can travel between Android components. writeToParcel and the Parcel
 * constructor must use the same Bundle keys for a round trip to restore both values.
 */
package jp.co.valvilio.android.browsinghistory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.android.common.bean.BrowsingHistoryListSortType;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Browsing History parameter object holding the page and the sort type
 */
public class BrowsingHistoryParam implements Parcelable, Gsonable {
    /**
     * Serialized by GSON under "page" through the constant declared below.
     */
    @SerializedName(TAG_PAGE)
    private int mPage;

    @SerializedName(TAG_SORT_TYPE)
    private BrowsingHistoryListSortType mSort;

    // GSON tags
    public static final String TAG_PAGE = "page";
    public static final String TAG_SORT_TYPE = "sort";

    /**
     * Defaults to the first page, sorted by registration date descending.
     */
    public BrowsingHistoryParam() {
        mPage = 1;
        mSort = BrowsingHistoryListSortType.REGIST_DATE_DESC;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public BrowsingHistoryListSortType getSort() {
        return mSort;
    }

    public void setSort(BrowsingHistoryListSortType sort) {
        this.mSort = sort;
    }

    /**
     * Parcelable Overrides
     */

    public static final Parcelable.Creator<BrowsingHistoryParam> CREATOR =
            new Parcelable.Creator() {
                @Override
                public Object createFromParcel(Parcel in) {
                    // Rebuilds the object through the protected Parcel constructor.
                    return parcelToParam(in);
                }

                @Override
                public Object[] newArray(int size) {
                    return newParamArray(size);
                }

                /**
                 * Parcelable to parameter reconstructor
                 *
                 * @param in parcel containing the BrowsingHistoryParam parameter
                 * @return param reconstructed from parcel
                 */
                public BrowsingHistoryParam parcelToParam(Parcel in) {
                    return new BrowsingHistoryParam(in);
                }

                /**
                 * Create parameter array
                 *
                 * @param size length of the array
                 * @return new param array
                 */
                public BrowsingHistoryParam[] newParamArray(int size) {
                    return new BrowsingHistoryParam[size];
                }
            };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values go into a single Bundle, so they are read back by key instead of by write
        // order.
        Bundle bundle = new Bundle();
        // The sort enum is stored as a Serializable and is read back with a cast in the Parcel
        // constructor.
        bundle.putSerializable(TAG_SORT_TYPE, this.mSort);
        bundle.putInt(TAG_PAGE, this.mPage);
        dest.writeBundle(bundle);
    }

    protected BrowsingHistoryParam(Parcel in) {
        // The class loader lets the Bundle resolve the serialized sort enum class when it is read.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.mSort = (BrowsingHistoryListSortType) bundle.getSerializable(TAG_SORT_TYPE);
        // If the Bundle has no page entry, getInt yields 0 instead of the default page 1.
        this.mPage = bundle.getInt(TAG_PAGE);
    }
}
