/*
 * Holds one banner entry (position, image, alternative text and link) as decoded by Gson and
 * flattened into Android Parcels. The four fields go through writeToParcel and the Parcel
 * constructor in the same order, and equals and hashCode cover all four. The @ApiModel annotation
 * only adds Swagger documentation and does not change how the class is serialized.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "Big banner information is set by the merchant in RMS. They can upload more than 1 big banner. If it is enabled, it will be included in this field, else, this will not be included in the response.")
public class ItemScreenBannerResponse implements Parcelable {

    /**
     * position is a nullable Integer, so code that unboxes it must check for null first, since an
     * absent key leaves it null.
     */
    @SerializedName("position")

    public Integer position = null;
    @SerializedName("imageUrl")

    public String imageUrl = null;
    @SerializedName("altMessage")

    public String altMessage = null;
    @SerializedName("linkUrl")

    public String linkUrl = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemScreenBannerResponse itemScreenBannerResponse = (ItemScreenBannerResponse) o;
        return (
                ObjectUtils.Companion.areEqual(this.position, itemScreenBannerResponse.position) &&
                        ObjectUtils.Companion.areEqual(this.imageUrl, itemScreenBannerResponse.imageUrl) &&
                        ObjectUtils.Companion.areEqual(this.altMessage, itemScreenBannerResponse.altMessage) &&
                        ObjectUtils.Companion.areEqual(this.linkUrl, itemScreenBannerResponse.linkUrl));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(position, imageUrl, altMessage, linkUrl);
    }


    @Override
    public String toString() {
        return "class ItemScreenBannerResponse {\n" +
                "    position: " + toIndentedString(position) + "\n" +
                "    imageUrl: " + toIndentedString(imageUrl) + "\n" +
                "    altMessage: " + toIndentedString(altMessage) + "\n" +
                "    linkUrl: " + toIndentedString(linkUrl) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, an imageUrl with no line breaks is returned unchanged, while "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the read order the Parcel constructor uses. All four values go through
        // writeValue, so nulls are preserved.
        dest.writeValue(position);
        dest.writeValue(imageUrl);
        dest.writeValue(altMessage);
        dest.writeValue(linkUrl);
    }

    public ItemScreenBannerResponse() {
    }

    public ItemScreenBannerResponse(Parcel in) {
        this.position = (Integer) in.readValue(null);
        this.imageUrl = (String) in.readValue(null);
        this.altMessage = (String) in.readValue(null);
        this.linkUrl = (String) in.readValue(null);
    }

    /**
     * Android finds CREATOR by name to rebuild ItemScreenBannerResponse from a Parcel, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ItemScreenBannerResponse> CREATOR = new Parcelable.Creator<ItemScreenBannerResponse>() {
        @Override
        public ItemScreenBannerResponse createFromParcel(Parcel source) {
            return new ItemScreenBannerResponse(source);
        }

        @Override
        public ItemScreenBannerResponse[] newArray(int size) {
            return new ItemScreenBannerResponse[size];
        }
    };
}
