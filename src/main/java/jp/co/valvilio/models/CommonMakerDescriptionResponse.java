/*
 * Describes a maker description item: the same five string fields as
 * CommonFreeImageContentResponse plus a caption, all filled by Gson from snake_case keys. Every
 * method covers all six fields. equals and hashCode give value comparison, toString gives a
 * readable dump, and writeToParcel with the Parcel constructor moves the object between Android
 * components in a fixed field order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonMakerDescriptionResponse implements Parcelable {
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
    /**
     * caption is the one field added over CommonFreeImageContentResponse; the two classes are not
     * related by inheritance, and the getClass() check means an instance of one never equals the
     * other.
     */
    @SerializedName("caption")
    public java.lang.String caption = null;

    public CommonMakerDescriptionResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        CommonMakerDescriptionResponse commonMakerDescriptionResponse = (CommonMakerDescriptionResponse) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        // Nulls are passed to ObjectUtils.Companion.areEqual as they are, so null handling lies
        // with that helper rather than here.
        return companion.areEqual(num, commonMakerDescriptionResponse.num) &&
                companion.areEqual(resourceCd, commonMakerDescriptionResponse.resourceCd) &&
                companion.areEqual(resourceProvideId, commonMakerDescriptionResponse.resourceProvideId) &&
                companion.areEqual(resourceProvideNm, commonMakerDescriptionResponse.resourceProvideNm) &&
                companion.areEqual(imagePath, commonMakerDescriptionResponse.imagePath) &&
                companion.areEqual(caption, commonMakerDescriptionResponse.caption);
    }

    @Override
    public int hashCode() {
        // Uses the six fields in the order equals checks them, so a field added to equals needs
        // adding here too.
        return ObjectUtils.Companion.hashOf(num, resourceCd, resourceProvideId, resourceProvideNm, imagePath, caption);
    }

    @Override
    public java.lang.String toString() {
        return "class CommonMakerDescriptionResponse {\n" +
                "    " + "num: " + toIndentedString(num) + "\n" +
                "    " + "resourceCd: " + toIndentedString(resourceCd) + "\n" +
                "    " + "resourceProvideId: " + toIndentedString(resourceProvideId) + "\n" +
                "    " + "resourceProvideNm: " + toIndentedString(resourceProvideNm) + "\n" +
                "    " + "imagePath: " + toIndentedString(imagePath) + "\n" +
                "    " + "caption: " + toIndentedString(caption) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        // Keeps multi-line values, such as a caption with line breaks, indented under their label:
        // "a\nb" becomes "a\n    b".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel format: num, resourceCd, resourceProvideId,
        // resourceProvideNm, imagePath, caption, each as a type-tagged value.
        dest.writeValue(num);
        dest.writeValue(resourceCd);
        dest.writeValue(resourceProvideId);
        dest.writeValue(resourceProvideNm);
        dest.writeValue(imagePath);
        dest.writeValue(caption);
    }

    public CommonMakerDescriptionResponse(Parcel in) {
        // Must read in that same order; all six are Strings, so a swapped pair would not fail but
        // would quietly exchange values.
        this.num = (java.lang.String) in.readValue(null);
        this.resourceCd = (java.lang.String) in.readValue(null);
        this.resourceProvideId = (java.lang.String) in.readValue(null);
        this.resourceProvideNm = (java.lang.String) in.readValue(null);
        this.imagePath = (java.lang.String) in.readValue(null);
        this.caption = (java.lang.String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommonMakerDescriptionResponse> CREATOR = new Parcelable.Creator<CommonMakerDescriptionResponse>() {
        @Override
        public CommonMakerDescriptionResponse createFromParcel(Parcel in) {
            return new CommonMakerDescriptionResponse(in);
        }

        @Override
        public CommonMakerDescriptionResponse[] newArray(int size) {
            return new CommonMakerDescriptionResponse[size];
        }
    };
}
