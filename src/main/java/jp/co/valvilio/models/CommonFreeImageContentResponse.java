/*
 * Describes one image entry with a number, resource code, provider id and name, and an image path,
 * all strings read by Gson from snake_case keys. @SerializedName lets field names differ from the
 * keys, for example "resource_cd" fills resourceCd. Value equality, the hash and a multi-line text
 * form cover all five fields. writeToParcel and the Parcel constructor move them in one fixed
 * order so the object can pass between Android components.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonFreeImageContentResponse implements Parcelable {
    /**
     * num is a String, not a number, so it is compared as text and "1" and "01" are different
     * values.
     */
    @SerializedName("num")
    public java.lang.String num = null;
    @SerializedName("resource_cd")
    public java.lang.String resourceCd = null;
    @SerializedName("resource_provide_id")
    public java.lang.String resourceProvideId = null;
    @SerializedName("resource_provide_nm")
    public java.lang.String resourceProvideNm = null;
    @SerializedName("image_path")
    public java.lang.String imagePath = null;

    public CommonFreeImageContentResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        CommonFreeImageContentResponse commonFreeImageContentResponse = (CommonFreeImageContentResponse) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        return companion.areEqual(num, commonFreeImageContentResponse.num) &&
                companion.areEqual(resourceCd, commonFreeImageContentResponse.resourceCd) &&
                companion.areEqual(resourceProvideId, commonFreeImageContentResponse.resourceProvideId) &&
                companion.areEqual(resourceProvideNm, commonFreeImageContentResponse.resourceProvideNm) &&
                companion.areEqual(imagePath, commonFreeImageContentResponse.imagePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return ObjectUtils.Companion.hashOf(num, resourceCd, resourceProvideId, resourceProvideNm, imagePath);
    }

    @Override
    public java.lang.String toString() {
        return "class CommonFreeImageContentResponse {\n    num: " +
                toIndentedString(num) + "\n" +
                "    resourceCd: " + toIndentedString(resourceCd) + "\n" +
                "    resourceProvideId: " + toIndentedString(resourceProvideId) + "\n" +
                "    resourceProvideNm: " + toIndentedString(resourceProvideNm) + "\n" +
                "    imagePath: " + toIndentedString(imagePath) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue tags its entry with a type marker, so a null field is written as a null
        // marker and read back as null rather than as an empty string.
        dest.writeValue(num);
        dest.writeValue(resourceCd);
        dest.writeValue(resourceProvideId);
        dest.writeValue(resourceProvideNm);
        dest.writeValue(imagePath);
    }

    public CommonFreeImageContentResponse(Parcel in) {
        // Reads in the write order num, resourceCd, resourceProvideId, resourceProvideNm,
        // imagePath. Since all five are Strings, a swap here would not throw; it would silently
        // put values in the wrong fields.
        this.num = (java.lang.String) in.readValue(null);
        this.resourceCd = (java.lang.String) in.readValue(null);
        this.resourceProvideId = (java.lang.String) in.readValue(null);
        this.resourceProvideNm = (java.lang.String) in.readValue(null);
        this.imagePath = (java.lang.String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommonFreeImageContentResponse> CREATOR = new Parcelable.Creator<CommonFreeImageContentResponse>() {
        @Override
        public CommonFreeImageContentResponse createFromParcel(Parcel in) {
            return new CommonFreeImageContentResponse(in);
        }

        @Override
        public CommonFreeImageContentResponse[] newArray(int size) {
            return new CommonFreeImageContentResponse[size];
        }
    };
}
