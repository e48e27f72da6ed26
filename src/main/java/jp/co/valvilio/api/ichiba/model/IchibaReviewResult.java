package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The class sets the result of item product reviews search.
 *
 */
public class IchibaReviewResult implements Parcelable, Gsonable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both nested objects are written whole into one Bundle. Null entries are allowed and read
        // back as null.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ichibaReviewSummary", ichibaReviewSummary);
        bundle.putParcelable("ichibaPaginatedResult", ichibaPaginatedResult);
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaReviewResult> CREATOR
            = new Creator<IchibaReviewResult>() {
        @Override
        public IchibaReviewResult createFromParcel(Parcel parcel) {
            return new IchibaReviewResult(parcel);
        }

        @Override
        public IchibaReviewResult[] newArray(int size) {
            return new IchibaReviewResult[size];
        }
    };

    public IchibaReviewResult() {
    }

    public IchibaReviewResult(Parcel parcel) {
        // The class loader is needed to recreate the nested summary and the paginated result. The
        // second cast is unchecked, so the item type is not verified at runtime.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.ichibaReviewSummary = (IchibaReviewSummary)bundle.getParcelable("ichibaReviewSummary");
        this.ichibaPaginatedResult = (IchibaPaginatedResult<IchibaReviewItem>)bundle.getParcelable("ichibaPaginatedResult");
    }

    /**
     * Returns the summary result of product reviews.
     *
     * @return returns the summary result of product reviews.
     */
    public IchibaReviewSummary getReviewSummary() {
        return ichibaReviewSummary;
    }

    /**
     * Sets the summary result of product reviews.
     * @param ichibaReviewSummary ichibaReviewSummary
     */
    public void setReviewSummary(IchibaReviewSummary ichibaReviewSummary) {
        this.ichibaReviewSummary = ichibaReviewSummary;
    }

    /**
     * Returns the paginatedResult of item product reviews.
     *
     * @return returns the paginatedResult of item product reviews.
     */
    public IchibaPaginatedResult<IchibaReviewItem> getReviewResult() {
        return ichibaPaginatedResult;
    }

    /**
     * Sets the result of item product reviews.
     * @param ichibaPaginatedResult ichibaPaginatedResult
     */
    public void setReviewResult(IchibaPaginatedResult<IchibaReviewItem> ichibaPaginatedResult) {
        this.ichibaPaginatedResult = ichibaPaginatedResult;
    }

    @SerializedName(value = "ichibaReviewSummary")
    private IchibaReviewSummary ichibaReviewSummary;

    /**
     * The element type is fixed only at compile time, so Gson relies on this declared generic type
     * to build the items.
     */
    @SerializedName(value = "ichibaPaginatedResult")
    private IchibaPaginatedResult<IchibaReviewItem> ichibaPaginatedResult;

}
