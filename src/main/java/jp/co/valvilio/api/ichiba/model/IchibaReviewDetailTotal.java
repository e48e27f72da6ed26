package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The class is the item response class for product reviews.
 * This class holds a review detail number
 * and the average of the product reviews for it.
 *
 */
public class IchibaReviewDetailTotal implements Parcelable, Gsonable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are keyed by name, so these keys must stay the same as in the parcel constructor.
        Bundle bundle = new Bundle();
        bundle.putInt("detailNumber", detailNumber);
        if (average != null) {
            bundle.putDouble("average", average);
        }
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaReviewDetailTotal> CREATOR
            = new Creator<IchibaReviewDetailTotal>() {
        @Override
        public IchibaReviewDetailTotal createFromParcel(Parcel parcel) {
            return new IchibaReviewDetailTotal(parcel);
        }

        @Override
        public IchibaReviewDetailTotal[] newArray(int size) {
            return new IchibaReviewDetailTotal[size];
        }
    };

    /**
     * This constructor is private and there is no no-arg constructor. Instances therefore come
     * from CREATOR or from reflection-based deserialization.
     */
    private IchibaReviewDetailTotal(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.detailNumber = bundle.getInt("detailNumber");
        this.average = bundle.containsKey("average") ? Double.valueOf(bundle.getDouble("average")) : null;
    }

    /**
     * Returns the detail number.
     *
     * @return returns the detail number
     */
    public int getDetailNumber() {
        return detailNumber;
    }

    /**
     * Returns the average of product reviews.
     *
     * @return returns the average of product reviews
     */
    public Double getAverage() {
        return average;
    }

    /**
     * Sets the detail number.
     * @param detailNumber the detail number
     */
    public void setDetailNumber(int detailNumber) {
        this.detailNumber = detailNumber;
    }

    /**
     * Sets the average of product reviews.
     * @param average the average of product reviews
     */
    public void setAverage(Double average) {
        this.average = average;
    }

    @SerializedName(value = "detail_number")
    private int detailNumber;

    /**
     * The field is boxed with no initial value, so it stays null when the JSON has no avg key.
     * getAverage can then return null.
     */
    @SerializedName(value = "avg")
    private Double average;

}
