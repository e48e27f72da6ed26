/*
 * Represents one recommended entry: an integer viewing rank plus nested detail and image-set
 * objects, which Gson fills from the JSON keys named in the annotations. For Parcel transfer all
 * three values go into a single Bundle, and the two nested objects are parcelled by their own
 * CREATORs. The Parcel constructor reads them back by the same keys.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideRecommendedItem implements Parcelable, Gsonable {
    @SerializedName("viewingRank")
    private int viewingRank;

    @SerializedName("detail")
    private SlideIchibaItemDetail detail;

    @SerializedName("imageUrl")
    private SlideIchibaItemImageSet imageUrl;

    public SlideRecommendedItem() {}

    public SlideRecommendedItem(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // If there is no "viewingRank" entry, the rank reads as 0, the same value an unset int
        // field holds.
        viewingRank = data.getInt("viewingRank");
        // Nested objects are rebuilt through the loader passed to readBundle; a value written as
        // null reads back as null.
        detail = data.getParcelable("detail");
        imageUrl = data.getParcelable("imageUrl");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // These keys must stay in step with the ones read in the Parcel constructor.
        data.putInt("viewingRank", viewingRank);
        data.putParcelable("detail", detail);
        data.putParcelable("imageUrl", imageUrl);
        dest.writeBundle(data);
    }

    public static final Creator<SlideRecommendedItem> CREATOR = new Creator<SlideRecommendedItem>() {
        @Override
        public SlideRecommendedItem createFromParcel(Parcel source) {
            return new SlideRecommendedItem(source);
        }

        @Override
        public SlideRecommendedItem[] newArray(int size) {
            return new SlideRecommendedItem[size];
        }
    };

    public int getViewingRank() {
        return viewingRank;
    }

    public void setViewingRank(int viewingRank) {
        this.viewingRank = viewingRank;
    }

    public SlideIchibaItemDetail getDetail() {
        return detail;
    }

    public void setDetail(SlideIchibaItemDetail detail) {
        this.detail = detail;
    }

    public SlideIchibaItemImageSet getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(SlideIchibaItemImageSet imageUrl) {
        this.imageUrl = imageUrl;
    }
}
