package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents the total count of reviews as well individual rating
 * per review (1, 2, 3, 4 and 5 rating)
 * <pre>
 * "mTotal" : 47,       // Total review hits
 * "reviewTotals" : [   // List of reviews
 *      {"evaluation_number" : 1,"count" : 6},
 *      {"evaluation_number" : 2,"count" : 2},
 *      {"evaluation_number" : 3,"count" : 4},
 *      {"evaluation_number" : 4,"count" : 7},
 *      {"evaluation_number" : 5,"count" : 28}
 *      ]
 * </pre>
 */
public class IchibaReviewSummary implements Parcelable, Gsonable {

    /**
     * The JSON key differs from the field name, so a rename needs this annotation changed too.
     */
    @SerializedName(value = "reviewTotals")
    private ArrayList<IchibaReviewTotal> reviewTotals;

    @SerializedName(value = "reviewDetailTotal")
    private ArrayList<IchibaReviewDetailTotal> reviewDetailTotal;

    @SerializedName(value = "mTotal")
    private int mTotal;

    /**
     * Returns the total review count
     *
     * @return int total review count
     */
    public int getTotalCount() {
        return mTotal;
    }

    /**
     * Returns the total review count for given rating
     *
     * @param evaluationNumber rating ( 1, 2, 3, 4 and 5 ).
     * @return int review count for given rating
     */
    public int getStarCount(int evaluationNumber) {
        // If no totals were parsed or set, every rating counts as 0 instead of throwing.
        if (reviewTotals != null) {
            // The first entry with a matching rating wins, so a duplicate rating later in the list
            // is ignored.
            for (IchibaReviewTotal e : reviewTotals) {
                if (e.getEvaluationNumber() == evaluationNumber) {
                    return e.getCount();
                }
            }
        }
        // A rating not in the list also gives 0. With the sample above, getStarCount(5) returns 28
        // and getStarCount(6) returns 0.
        return 0;
    }

    /**
     * Returns the list of individual rating count
     *
     * @return List<IchibaReviewTotal> list of review total count for each rating
     */
    public List<IchibaReviewTotal> getReviewTotals() {
        // This is the stored list itself, so a caller's edits change what getStarCount sees.
        return reviewTotals;
    }

    /**
     * See {@link IchibaReviewSummary#getReviewTotals()}
     *
     * @param reviewTotals list of review total count for each rating
     */
    public void setReviewTotals(ArrayList<IchibaReviewTotal> reviewTotals) {
        this.reviewTotals = reviewTotals;
    }

    /**
     * Returns the list of review detail totals
     *
     * @return List<IchibaReviewDetailTotal> list of review detail totals
     */
    public List<IchibaReviewDetailTotal> getReviewDetailTotal() {
        return reviewDetailTotal;
    }

    /**
     * See {@link IchibaReviewSummary#getReviewDetailTotal()}
     *
     * @param reviewDetailTotal list of review detail totals
     */
    public void setReviewDetailTotal(ArrayList<IchibaReviewDetailTotal> reviewDetailTotal) {
        this.reviewDetailTotal = reviewDetailTotal;
    }

    /**
     * Reads the same field as getTotalCount.
     */
    public int getmTotal() {
        return mTotal;
    }

    public void setTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    public IchibaReviewSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel and the Parcel constructor must use this same key.
     */
    private static final String TAG_REVIEW_TOTALS = "reviewTotals";

    public static final Parcelable.Creator<IchibaReviewSummary> CREATOR = new Parcelable.Creator<IchibaReviewSummary>() {
        public IchibaReviewSummary createFromParcel(Parcel in) {
            return new IchibaReviewSummary(in);
        }

        public IchibaReviewSummary[] newArray(int size) {
            return new IchibaReviewSummary[size];
        }
    };

    public IchibaReviewSummary(Parcel p) {
        // The class loader lets the Bundle rebuild the IchibaReviewTotal entries inside it.
        Bundle b = p.readBundle(getClass().getClassLoader());
        reviewTotals = b.getParcelableArrayList(TAG_REVIEW_TOTALS);
        reviewDetailTotal = b.getParcelableArrayList("reviewDetailTotal");
        mTotal = b.getInt("mTotal");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putParcelableArrayList(TAG_REVIEW_TOTALS, this.reviewTotals);
        b.putParcelableArrayList("reviewDetailTotal", this.reviewDetailTotal);
        b.putInt("mTotal", this.mTotal);
        dest.writeBundle(b);
    }

}
