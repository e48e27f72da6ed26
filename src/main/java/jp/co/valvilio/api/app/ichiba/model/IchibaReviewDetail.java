/*
 * Holds one scored detail of a review, filled by Gson from the "number" and
 * "user_evaluation_detail" keys. It parcels its two ints through a Bundle whose keys differ from
 * the JSON names, and CREATOR rebuilds it through the private Parcel constructor.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaReviewDetail implements Parcelable, Gsonable {
    /**
     * JSON key is "number", while the Bundle key is "detailCode".
     */
    @SerializedName("number")
    private int detailCode;
    @SerializedName("user_evaluation_detail")
    private int userEvaluationDetail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in the Parcel constructor; a key that does not match
        // reads back as 0.
        bundle.putInt("detailCode", this.detailCode);
        bundle.putInt("userEvaluationDetail", this.userEvaluationDetail);
        dest.writeBundle(bundle);
    }

    /**
     * Private, and no public constructor is declared, so CREATOR is the way Android code obtains
     * instances from a Parcel.
     */
    private IchibaReviewDetail(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        this.detailCode = bundle.getInt("detailCode");
        this.userEvaluationDetail = bundle.getInt("userEvaluationDetail");
    }

    /**
     * @return int
     *          Returns the user evaluation of this detail.
     */
    public int getUserEvaluationDetail() {
        return this.userEvaluationDetail;
    }

    /**
     * @return int
     *          Returns the detail code of this detail.
     */
    public int getDetailCode() {
        return this.detailCode;
    }

    public static final Parcelable.Creator<IchibaReviewDetail> CREATOR =
            new Parcelable.Creator<IchibaReviewDetail>() {
        @Override
        public IchibaReviewDetail createFromParcel(Parcel in) {
            return new IchibaReviewDetail(in);
        }

        @Override
        public IchibaReviewDetail[] newArray(int size) {
            return new IchibaReviewDetail[size];
        }

    };

    public void setDetailCode(int detailCode) {
        this.detailCode = detailCode;
    }

    public void setUserEvaluationDetail(int userEvaluationDetail) {
        this.userEvaluationDetail = userEvaluationDetail;
    }

}
