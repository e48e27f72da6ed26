/*
 * Wraps the SlideResourceInterestsStatus found under the JSON "results" key; the accessors are
 * named after that type rather than after the field. Parcelling puts the nested object into a
 * single Bundle and restores it by the same key, using this class's loader.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideResourceInterestsResult implements Parcelable,Gsonable {
    @SerializedName("results")
    private SlideResourceInterestsStatus results;

    public SlideResourceInterestsResult() {}

    public SlideResourceInterestsResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Reads back as null if null was written.
        results = data.getParcelable("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelable("results", results);
        dest.writeBundle(data);
    }

    public static final Creator<SlideResourceInterestsResult> CREATOR = new Creator<SlideResourceInterestsResult>() {

        @Override
        public SlideResourceInterestsResult createFromParcel(Parcel source) {
            return new SlideResourceInterestsResult(source);
        }

        @Override
        public SlideResourceInterestsResult[] newArray(int size) {
            return new SlideResourceInterestsResult[size];
        }
    };

    /**
     * Returns the wrapped object itself, so changes a caller makes to its genre list show here.
     */
    public SlideResourceInterestsStatus getResourceInterestsStatus() {
        return results;
    }

    public void setResourceInterestsStatus(SlideResourceInterestsStatus results) {
        this.results = results;
    }
}
