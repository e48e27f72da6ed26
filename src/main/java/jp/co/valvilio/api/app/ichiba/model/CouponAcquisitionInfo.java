/*
 * Holds the outcome of a coupon acquisition: a status string, an integer result and a redirect
 * URL. Status and result are stored in the raw form JSON gives them and are turned into enum types
 * only when the getters are called. The TAG constants serve both as the JSON field names and as
 * the Bundle keys for parcelling.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.CouponAcquisitionResultType;
import jp.co.valvilio.api.app.ichiba.model.type.CouponAcquisitionStatusType;

/**
 * Provides coupon acquisition result, and its status.
 */
public class CouponAcquisitionInfo implements Parcelable, Gsonable {

    /**
     * Each of these names is used twice, for Gson and as a Bundle key, so renaming one changes
     * both the JSON mapping and the parcel format.
     */
    public static final String TAG_RESPONSE_STATUS = "status";
    public static final String TAG_ACQ_RESULT = "acq_result";
    public static final String TAG_AD_REDIRECT_URL = "ad_redirect_url";

    @SerializedName(TAG_RESPONSE_STATUS)
    private String mStatus = CouponAcquisitionStatusType.UNKNOWN.getValue();

    @SerializedName(TAG_ACQ_RESULT)
    private int mAcqResult = CouponAcquisitionResultType.UNKNOWN.getId();

    @SerializedName(TAG_AD_REDIRECT_URL)
    private String mRedirectUrl;

    public CouponAcquisitionInfo() {
    }

    /**
     * The Bundle reads overwrite the field defaults. A missing acq_result key gives 0, not
     * UNKNOWN's id, and a missing status gives null.
     */
    protected CouponAcquisitionInfo(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        mStatus = bundle.getString(TAG_RESPONSE_STATUS);
        mAcqResult = bundle.getInt(TAG_ACQ_RESULT);
        mRedirectUrl = bundle.getString(TAG_AD_REDIRECT_URL);

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_RESPONSE_STATUS, mStatus);
        bundle.putInt(TAG_ACQ_RESULT, mAcqResult);
        bundle.putString(TAG_AD_REDIRECT_URL, mRedirectUrl);
        parcel.writeBundle(bundle);

    }

    public static final Creator<CouponAcquisitionInfo> CREATOR = new Creator<CouponAcquisitionInfo>() {
        public CouponAcquisitionInfo createFromParcel(Parcel in) {
            return new CouponAcquisitionInfo(in);
        }

        public CouponAcquisitionInfo[] newArray(int size) {
            return new CouponAcquisitionInfo[size];
        }
    };

    /**
     * Comes from the "status" field.
     * @return see {@link CouponAcquisitionStatusType}
     */
    public CouponAcquisitionStatusType getStatus() {
        // The conversion runs on every call; nothing is cached.
        return CouponAcquisitionStatusType.of(mStatus);
    }

    /**
     * Comes from the "acq_result" field.
     * @return see {@link CouponAcquisitionResultType}
     */
    public CouponAcquisitionResultType getAcqResult() {
        return CouponAcquisitionResultType.of(mAcqResult);
    }


    /**
     * Comes from the "ad_redirect_url" field.
     * @return not-parsed redirect url.
     */
    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    /**
     * The setters store the enum's value or id, so a null argument throws NullPointerException.
     */
    public void setStatus(CouponAcquisitionStatusType status) {
        mStatus = status.getValue();
    }


    public void setAcqResult(CouponAcquisitionResultType acqResult) {
        mAcqResult = acqResult.getId();
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
