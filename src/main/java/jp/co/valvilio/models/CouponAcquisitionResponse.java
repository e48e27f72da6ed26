/*
 * Holds three strings parsed by Gson from "status", "acq_result" and "ad_redirect_url", keeping
 * each as raw text without checking or converting it. equals, hashCode and toString work over the
 * three fields. writeToParcel and the Parcel constructor carry them through Android Parcels in the
 * order status, acqResult, adRedirectUrl.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponAcquisitionResponse implements Parcelable {
    @SerializedName("status")
    public java.lang.String status = null;
    /**
     * Kept as a String, so Gson stores whatever text arrives, and a missing key leaves null.
     */
    @SerializedName("acq_result")
    public java.lang.String acqResult = null;
    @SerializedName("ad_redirect_url")
    public java.lang.String adRedirectUrl = null;

    public CouponAcquisitionResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        CouponAcquisitionResponse couponAcquisitionResponse = (CouponAcquisitionResponse) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        // Two responses are equal only if all three strings match; the same status and acqResult
        // with a different adRedirectUrl makes equals false.
        return companion.areEqual(status, couponAcquisitionResponse.status) &&
                companion.areEqual(acqResult, couponAcquisitionResponse.acqResult) &&
                companion.areEqual(adRedirectUrl, couponAcquisitionResponse.adRedirectUrl);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, acqResult, adRedirectUrl);
    }

    @Override
    public java.lang.String toString() {
        return "class CouponAcquisitionResponse {\n" +
                "    " + "status: " + toIndentedString(status) + "\n" +
                "    " + "acqResult: " + toIndentedString(acqResult) + "\n" +
                "    " + "adRedirectUrl: " + toIndentedString(adRedirectUrl) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout and must match the constructor below.
        dest.writeValue(status);
        dest.writeValue(acqResult);
        dest.writeValue(adRedirectUrl);
    }

    public CouponAcquisitionResponse(Parcel in) {
        // The null loader is the default one, which covers String values; swapping any two reads
        // would silently exchange their strings.
        this.status = (java.lang.String) in.readValue(null);
        this.acqResult = (java.lang.String) in.readValue(null);
        this.adRedirectUrl = (java.lang.String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CouponAcquisitionResponse> CREATOR
            = new Parcelable.Creator<CouponAcquisitionResponse>() {
        @Override
        public CouponAcquisitionResponse createFromParcel(Parcel in) {
            return new CouponAcquisitionResponse(in);
        }

        @Override
        public CouponAcquisitionResponse[] newArray(int size) {
            return new CouponAcquisitionResponse[size];
        }
    };
}
