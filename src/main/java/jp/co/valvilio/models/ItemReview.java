/*
 * Holds a review summary of score, count and link that Gson reads from JSON and Android passes
 * around as a Parcelable. Its three fields are written to the Parcel in declaration order and read
 * back by the Parcel constructor in the same order. equals and hashCode cover the same three
 * fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemReview implements Parcelable {

    /**
     * score keeps the JSON number as a Double and is null when the key is absent; unbox it only
     * after a null check, or a NullPointerException follows.
     */
    @SerializedName("score")

    public Double score = null;
    @SerializedName("numReviews")

    public Integer numReviews = null;
    @SerializedName("url")

    public String url = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemReview itemReview = (ItemReview) o;
        return (
                ObjectUtils.Companion.areEqual(this.score, itemReview.score) &&
                        ObjectUtils.Companion.areEqual(this.numReviews, itemReview.numReviews) &&
                        ObjectUtils.Companion.areEqual(this.url, itemReview.url));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(score, numReviews, url);
    }


    @Override
    public String toString() {
        return "class ItemReview {\n" +
                "    score: " + toIndentedString(score) + "\n" +
                "    numReviews: " + toIndentedString(numReviews) + "\n" +
                "    url: " + toIndentedString(url) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(score);
        dest.writeValue(numReviews);
        dest.writeValue(url);
    }

    public ItemReview() {
    }

    public ItemReview(Parcel in) {
        // Each cast must match what writeToParcel put at that position, so the Double written
        // first is read first.
        this.score = (Double) in.readValue(null);
        this.numReviews = (Integer) in.readValue(null);
        this.url = (String) in.readValue(null);
    }

    /**
     * CREATOR must keep this name, because Android finds it by reflection to rebuild ItemReview
     * objects from a Parcel.
     */
    public static final Parcelable.Creator<ItemReview> CREATOR = new Parcelable.Creator<ItemReview>() {
        @Override
        public ItemReview createFromParcel(Parcel source) {
            return new ItemReview(source);
        }

        @Override
        public ItemReview[] newArray(int size) {
            return new ItemReview[size];
        }
    };
}
