/*
 * Wraps the favorite status that Gson reads from a response's results key. It carries that status
 * through a Parcel inside a Bundle stored under the same key. The accessors expose the single
 * results field as the favorite status, so the JSON shape stays { "results": { ... } } while
 * callers use the status name.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideAdFavoriteResult implements Parcelable, Gsonable {

    @SerializedName(value = "results")
    private SlideAdFavoriteStatus results;

    public SlideAdFavoriteResult() {
        // This blank constructor allows GSON to populate the fields
    }

    public SlideAdFavoriteResult(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        // Reads back the key that writeToParcel wrote. It is null if no status was set.
        this.results = bundle.getParcelable("results");
    }

    /**
     * Required by the Parcelable contract to rebuild instances and typed arrays.
     */
    public static final Creator<SlideAdFavoriteResult> CREATOR
            = new Creator<SlideAdFavoriteResult>() {
        public SlideAdFavoriteResult createFromParcel(Parcel in) {
            return new SlideAdFavoriteResult(in);
        }

        public SlideAdFavoriteResult[] newArray(int size) {
            return new SlideAdFavoriteResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("results", this.results);
        dest.writeBundle(bundle);
    }

    /**
     * Returns the results field, which is the status mapped from the JSON results object.
     */
    public SlideAdFavoriteStatus getFavoriteStatus() {
        return results;
    }

    public void setFavoriteStatus(SlideAdFavoriteStatus favoriteStatus) {
        this.results = favoriteStatus;
    }
}
