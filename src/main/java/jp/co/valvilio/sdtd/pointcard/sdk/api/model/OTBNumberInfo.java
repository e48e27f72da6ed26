/*
 * Holds the fields Gson maps from the OTB number JSON response and carries them between Android
 * components by packing them into one Bundle inside the Parcel. The Parcel constructor and
 * writeToParcel must use the same key for each field, so a field added to one must be added to the
 * other with its key constant. Getters return the parsed strings as they are, with no date
 * parsing.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * POJO representation of the JSON returned by the API call to request an OTB number
 * and requested information related to it.
 *
 */
public class OTBNumberInfo implements Parcelable {

    /**
     * Both result fields are Parcelable Result objects, so they travel through the Bundle with
     * putParcelable and getParcelable.
     */
    @SerializedName(
            value = "result_status"
    )
    private Result mResultStatus;
    @SerializedName(
            value = "result_detail"
    )
    private Result mResultDetail;
    @SerializedName(
            value = "barcode_no"
    )
    private String mBarcodeNumber;
    @SerializedName(
            value = "issue_at"
    )
    private String mIssueAt;
    @SerializedName(
            value = "should_renew_after"
    )
    private String mRenewAfter;
    @SerializedName(
            value = "checkin_expire_at"
    )
    private String mExpireAt;
    /**
     * 1 when points can be used with this barcode.
     */
    @SerializedName(
            value = "points_usable"
    )
    private int mPointsUsable;

    /**
     * Bundle keys shared by writeToParcel and the Parcel constructor; they reuse the JSON field
     * names from the SerializedName annotations.
     */
    public static final String BARCODE_NUMBER = "barcode_no";
    public static final String ISSUE_AT = "issue_at";
    public static final String RENEW_AFTER = "should_renew_after";
    public static final String EXPIRE_AT = "checkin_expire_at";
    public static final String RESULT_DETAIL = "result_detail";
    public static final String RESULT_STATUS = "result_status";
    public static final String POINTS_USABLE = "points_usable";

    public String getBarcodeNumber() {
        return mBarcodeNumber;
    }

    public String getIssueAt() {
        return mIssueAt;
    }

    public String getRenewAfter() {
        return mRenewAfter;
    }

    public String getExpireAt() {
        return mExpireAt;
    }

    /**
     * Returned as the raw int; per the field comment, 1 means points can be used, and any other
     * value means they cannot.
     */
    public int getPointsUsable() {
        return mPointsUsable;
    }

    public Result getResultDetail() {
        return mResultDetail;
    }

    public Result getResultStatus() {
        return mResultStatus;
    }


    /**
     * @hide
     */
    public OTBNumberInfo(final Parcel in) {
        // The class loader is passed so the Bundle can rebuild the nested Result parcelables when
        // they are read.
        final Bundle data = in.readBundle(this.getClass().getClassLoader());

        mResultStatus = data.getParcelable(RESULT_STATUS);
        mResultDetail = data.getParcelable(RESULT_DETAIL);
        mBarcodeNumber = data.getString(BARCODE_NUMBER);
        mIssueAt = data.getString(ISSUE_AT);
        mRenewAfter = data.getString(RENEW_AFTER);
        mExpireAt = data.getString(EXPIRE_AT);
        // Bundle.getInt returns 0 when the key is absent, so a missing value reads as points not
        // usable.
        mPointsUsable = data.getInt(POINTS_USABLE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        final Bundle data = new Bundle();
        data.putParcelable(RESULT_STATUS, mResultStatus);
        data.putParcelable(RESULT_DETAIL, mResultDetail);
        data.putString(BARCODE_NUMBER, mBarcodeNumber);
        data.putString(ISSUE_AT, mIssueAt);
        data.putString(RENEW_AFTER, mRenewAfter);
        data.putString(EXPIRE_AT, mExpireAt);
        data.putInt(POINTS_USABLE, mPointsUsable);

        // The whole object goes into the Parcel as a single Bundle, so fields are matched by key
        // and not by write order.
        parcel.writeBundle(data);
    }

    /**
     * @hide
     */
    @SuppressWarnings("checkstyle:AnonInnerLength")
    public static final Parcelable.Creator<OTBNumberInfo> CREATOR
            = new Parcelable.Creator<OTBNumberInfo>() {
        @Override
        public OTBNumberInfo createFromParcel(final Parcel in) {
            return new OTBNumberInfo(in);
        }

        @Override
        public OTBNumberInfo[] newArray(final int size) {
            return new OTBNumberInfo[size];
        }
    };

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Joins status, detail, barcode, expiry and issue time with single spaces; the renew time
        // and points-usable flag are left out.
        builder.append(mResultStatus.getValue()).append(" ")
                .append(mResultDetail.getValue()).append(" ")
                .append(mBarcodeNumber).append(" ")
                .append(mExpireAt).append(" ")
                .append(mIssueAt);
        return builder.toString();
    }
}
