package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The class is the item response class for product reviews.
 * This class sets the review classification codes
 * and the user evaluation of each classification code.
 *
 */
public class IchibaReviewDetail implements Parcelable, Gsonable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are keyed by name, so these keys must stay the same as in the parcel constructor.
        Bundle bundle = new Bundle();
        bundle.putInt("detailCode", detailCode);
        bundle.putInt("userEvaluationDetail", userEvaluationDetail);
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaReviewDetail> CREATOR
            = new Creator<IchibaReviewDetail>() {
        @Override
        public IchibaReviewDetail createFromParcel(Parcel parcel) {
            return new IchibaReviewDetail(parcel);
        }

        @Override
        public IchibaReviewDetail[] newArray(int size) {
            return new IchibaReviewDetail[size];
        }
    };

    /**
     * This constructor is private and there is no no-arg constructor. Instances therefore come
     * from CREATOR or from reflection-based deserialization.
     */
    private IchibaReviewDetail(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.detailCode = bundle.getInt("detailCode");
        this.userEvaluationDetail = bundle.getInt("userEvaluationDetail");
    }

    /**
     * Returns userEvaluationDetail.
     *
     * @return returns a integer value of the user rating of item.
     */
    public int getUserEvaluationDetail() {
        return userEvaluationDetail;
    }

    /**
     * Returns detailCode.
     *
     * @return returns a detailCode value of the item reviews.
     */
    public int getDetailCode() {
        return detailCode;
    }

    /**
     * Sets the review classification code of item.
     * @param detailCode the review classification code
     */
    public void setDetailCode(int detailCode) {
        this.detailCode = detailCode;
    }

    /**
     * Sets the value of the user rating for each review classification code.
     * @param userEvaluationDetail the value of the user rating for each review classification code.
     */
    public void setUserEvaluationDetail(int userEvaluationDetail) {
        this.userEvaluationDetail = userEvaluationDetail;
    }

    /**
     * The JSON key is number, not the field name.
     */
    @SerializedName(value = "number")
    private int detailCode;

    @SerializedName(value = "user_evaluation_detail")
    private int userEvaluationDetail;

}
