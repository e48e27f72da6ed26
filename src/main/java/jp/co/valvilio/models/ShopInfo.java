/*
 * Describes one shop as Gson decodes it: name and description texts, two Boolean flags, and nested
 * Review, Links and Logo objects. The object is carried between components as a Parcel. The nested
 * objects go through writeValue, so they must be types that Parcel can write, and the matching
 * constructor restores them in the same seven-field order. equals, hashCode and toString walk the
 * same seven fields, and the nested objects are passed to the same helpers as the plain values.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopInfo implements Parcelable {
    @SerializedName("name")
    public String name = null;

    @SerializedName("description")
    public String description = null;

    /**
     * Using Boolean rather than boolean keeps three states: true, false, or null when the key is
     * absent. Callers must check for null before unboxing.
     */
    @SerializedName("membershipFlg")
    public Boolean membershipFlg = null;

    @SerializedName("excellent")
    public Boolean excellent = null;

    @SerializedName("review")
    public Review review = null;

    @SerializedName("links")
    public Links links = null;

    @SerializedName("logo")
    public Logo logo = null;

    public static final Parcelable.Creator<ShopInfo> CREATOR = new Parcelable.Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel source) {
            return new ShopInfo(source);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    public ShopInfo() {
    }

    public ShopInfo(Parcel in) {
        this.name = (String) in.readValue(null);
        this.description = (String) in.readValue(null);
        this.membershipFlg = (Boolean) in.readValue(null);
        this.excellent = (Boolean) in.readValue(null);
        // Review, Links and Logo are app classes, so their own class loaders are passed. Parcel
        // needs a loader to instantiate the class recorded when the value was written as a
        // Parcelable or Serializable.
        this.review = (Review) in.readValue(Review.class.getClassLoader());
        this.links = (Links) in.readValue(Links.class.getClassLoader());
        this.logo = (Logo) in.readValue(Logo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ShopInfo info = (ShopInfo) o;
            // The comparison stops at the first unequal field, so all seven fields, the nested
            // objects included, must match.
            return ObjectUtils.Companion.areEqual(this.name, info.name) &&
                    ObjectUtils.Companion.areEqual(this.description, info.description) &&
                    ObjectUtils.Companion.areEqual(this.membershipFlg, info.membershipFlg) &&
                    ObjectUtils.Companion.areEqual(this.excellent, info.excellent) &&
                    ObjectUtils.Companion.areEqual(this.review, info.review) &&
                    ObjectUtils.Companion.areEqual(this.links, info.links) &&
                    ObjectUtils.Companion.areEqual(this.logo, info.logo);

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.name, this.description, this.membershipFlg, this.excellent, this.review, this.links, this.logo});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopInfo {\n");
        sb.append("    name: ").append(this.toIndentedString(this.name)).append("\n");
        sb.append("    description: ").append(this.toIndentedString(this.description)).append("\n");
        sb.append("    membershipFlg: ").append(this.toIndentedString(this.membershipFlg)).append("\n");
        sb.append("    excellent: ").append(this.toIndentedString(this.excellent)).append("\n");
        // Nested objects print through their own toString, and each of their lines is shifted four
        // spaces by toIndentedString.
        sb.append("    review: ").append(this.toIndentedString(this.review)).append("\n");
        sb.append("    links: ").append(this.toIndentedString(this.links)).append("\n");
        sb.append("    logo: ").append(this.toIndentedString(this.logo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This seven-value order is the Parcel layout that the Parcel constructor reads back, one
        // readValue per line.
        dest.writeValue(this.name);
        dest.writeValue(this.description);
        dest.writeValue(this.membershipFlg);
        dest.writeValue(this.excellent);
        dest.writeValue(this.review);
        dest.writeValue(this.links);
        dest.writeValue(this.logo);
    }
}
