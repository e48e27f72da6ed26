/*
 * Holds the total for one review detail: its number and an average that may be absent. Gson fills
 * it from "detail_number" and "avg". writeToParcel and the private Parcel constructor carry the
 * same two values through a Bundle, keeping a missing average as null rather than 0.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaReviewDetailTotal implements Parcelable, Gsonable {
    @SerializedName("detail_number")
    private int detailNumber;
    @SerializedName("avg")
    private Double average;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("detailNumber", this.detailNumber);
        // A null average is left out of the Bundle and read back as null.
        if (this.average != null) {
            bundle.putDouble("average", this.average);
        }
        dest.writeBundle(bundle);
    }

    private IchibaReviewDetailTotal(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        this.detailNumber = bundle.getInt("detailNumber");
        // Bundle.getDouble would give 0.0 for an absent key, so the containsKey test is what
        // restores null.
        this.average = bundle.containsKey("average") ? Double.valueOf(bundle.getDouble("average")) : null;
    }

    /**
     * @return int
     *          The detail number of the total.
     */
    public int getDetailNumber() {
        return detailNumber;
    }

    /**
     * @return Double
     *          The total average for the detail.
     */
    public Double getAverage() {
        return average;
    }

    public static final Parcelable.Creator<IchibaReviewDetailTotal> CREATOR =
            new Parcelable.Creator<IchibaReviewDetailTotal>() {
        @Override
        public IchibaReviewDetailTotal createFromParcel(Parcel in) {
            return new IchibaReviewDetailTotal(in);
        }

        @Override
        public IchibaReviewDetailTotal[] newArray(int size) {
            return new IchibaReviewDetailTotal[size];
        }

    };

    public void setDetailNumber(int detailNumber) {
        this.detailNumber = detailNumber;
    }

    public void setAverage(Double average) {
        this.average = average;
    }
}
