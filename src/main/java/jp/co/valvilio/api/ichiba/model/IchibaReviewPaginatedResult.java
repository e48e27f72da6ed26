package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The class is used to set the result of item product reviews.
 *
 * @param <T> Item type, which must implement Parcelable.
 */
@Deprecated
public class IchibaReviewPaginatedResult<T extends Parcelable>
        extends IchibaPaginatedResult
        implements Parcelable, Gsonable {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // mItems and the page counters are inherited from IchibaPaginatedResult. mItems must be an
        // ArrayList instance or null because of the cast.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("items", (ArrayList<? extends Parcelable>) mItems);
        bundle.putInt("itemsPerPage", mItemsPerPage);
        bundle.putInt("totalItems", mTotalItems);
        bundle.putInt("totalPages", mTotalPages);
        bundle.putInt("page", mPage);
        bundle.putParcelableArrayList("reviewTotals", reviewTotals == null ? null : new ArrayList<IchibaReviewTotal>(reviewTotals));
        bundle.putParcelableArrayList("reviewDetailTotal", reviewDetailTotal == null ? null : new ArrayList<IchibaReviewDetailTotal>(reviewDetailTotal));
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaReviewPaginatedResult> CREATOR
            = new Creator<IchibaReviewPaginatedResult>() {
        @Override
        public IchibaReviewPaginatedResult createFromParcel(Parcel parcel) {
            return new IchibaReviewPaginatedResult(parcel);
        }

        @Override
        public IchibaReviewPaginatedResult[] newArray(int size) {
            return new IchibaReviewPaginatedResult[size];
        }
    };

    public IchibaReviewPaginatedResult() {
    }

    public IchibaReviewPaginatedResult(Parcel parcel) {
        // The class loader lets the items and the totals be recreated. Nothing checks that the
        // restored items are of type T.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.mItems = bundle.getParcelableArrayList("items");
        this.mItemsPerPage = bundle.getInt("itemsPerPage");
        this.mTotalItems = bundle.getInt("totalItems");
        this.mTotalPages = bundle.getInt("totalPages");
        this.mPage = bundle.getInt("page");
        this.reviewTotals = bundle.getParcelableArrayList("reviewTotals");
        this.reviewDetailTotal = bundle.getParcelableArrayList("reviewDetailTotal");
    }

    /**
     * Returns the list of reviewTotals.
     *
     * @return the list of reviewTotals.
     */
    public List<IchibaReviewTotal> getReviewTotals() {
        return reviewTotals;
    }

    /**
     * Returns the list of reviewDetailTotal.
     *
     * @return the list of reviewDetailTotal.
     */
    public List<IchibaReviewDetailTotal> getReviewDetailTotal() {
        return reviewDetailTotal;
    }

    /**
     * Set the list of review totals.
     *
     * @param reviewTotals review total obtained for each item.
     */
    public void setReviewTotals(List<IchibaReviewTotal> reviewTotals) {
        this.reviewTotals = reviewTotals;
    }

    /**
     * Set the list of review detail totals.
     *
     * @param reviewDetailTotal review detail total obtained for each item.
     */
    public void setReviewDetailTotal(List<IchibaReviewDetailTotal> reviewDetailTotal) {
        this.reviewDetailTotal = reviewDetailTotal;
    }

    /**
     * The lists start empty, but a bundle without these keys restores them as null.
     */
    @SerializedName(value = "reviewTotals")
    private List<IchibaReviewTotal> reviewTotals = new ArrayList<IchibaReviewTotal>();

    @SerializedName(value = "reviewDetailTotal")
    private List<IchibaReviewDetailTotal> reviewDetailTotal = new ArrayList<IchibaReviewDetailTotal>();

}
