package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * POJO representation of the JSON returned by the mail magazine API calls.
 */
public class MailMagazineResponse implements Parcelable {
    @SerializedName(value = "result_status")
    private Result mResultStatus;

    @SerializedName(value = "result_detail")
    private Result mResultDetail;

    /**
     * Bundle keys for parceling. They happen to equal the JSON names, but they are separate
     * strings, so changing one does not change the other.
     */
    private static final String RESULT_STATUS = "result_status";
    private static final String RESULT_DETAIL = "result_detail";

    /**
     * @hide
     */
    public MailMagazineResponse(@NonNull final Parcel in) {
        // The whole object is parceled as one Bundle, so these keys must match writeToParcel. The
        // class loader is needed to unmarshal the Result parcelables.
        final Bundle data = in.readBundle(this.getClass().getClassLoader());

        mResultStatus = data.getParcelable(RESULT_STATUS);
        mResultDetail = data.getParcelable(RESULT_DETAIL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int i) {
        final Bundle data = new Bundle();
        data.putParcelable(RESULT_STATUS, mResultStatus);
        data.putParcelable(RESULT_DETAIL, mResultDetail);

        parcel.writeBundle(data);
    }

    /**
     * @hide
     */
    public static final Creator<MailMagazineResponse> CREATOR
            = new Creator<MailMagazineResponse>() {
        @Override
        @NonNull
        public MailMagazineResponse createFromParcel(@NonNull final Parcel in) {
            return new MailMagazineResponse(in);
        }

        @Override
        @NonNull
        public MailMagazineResponse[] newArray(final int size) {
            return new MailMagazineResponse[size];
        }
    };

    /**
     * Gets details of the mail-magazine
     *
     * @return details about a call to the mail magazine APIs
     */
    public Result getResultDetail() {
        return mResultDetail;
    }

    /**
     * Gets status of the call to the mail magazine APIs
     *
     * @return bulk of information about a call to the mail magazine APIs
     */
    public Result getResultStatus() {
        return mResultStatus;
    }
}
