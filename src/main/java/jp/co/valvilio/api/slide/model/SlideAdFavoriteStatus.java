/*
 * Holds an ad id and whether that ad is marked as favorite, as Gson maps them from the JSON keys
 * adId and favorite. The Parcel form is a single Bundle with the same two keys, which the Parcel
 * constructor reads back in matching types.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideAdFavoriteStatus implements Parcelable, Gsonable {

    @SerializedName(value = "adId")
    private long adId;

    @SerializedName(value = "favorite")
    private boolean favorite;

    public SlideAdFavoriteStatus() {
        // This blank constructor allows GSON to populate the fields
    }

    public SlideAdFavoriteStatus(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        // Missing keys read back as 0 and false, the same defaults as a fresh instance.
        this.adId = bundle.getLong("adId");
        this.favorite = bundle.getBoolean("favorite");
    }

    public static final Parcelable.Creator<SlideAdFavoriteStatus> CREATOR
            = new Parcelable.Creator<SlideAdFavoriteStatus>() {
        public SlideAdFavoriteStatus createFromParcel(Parcel in) {
            return new SlideAdFavoriteStatus(in);
        }

        public SlideAdFavoriteStatus[] newArray(int size) {
            return new SlideAdFavoriteStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putLong("adId", this.adId);
        // Stored as a boolean under the key favorite, which the Parcel constructor reads back with
        // getBoolean.
        bundle.putBoolean("favorite", this.favorite);
        dest.writeBundle(bundle);
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
