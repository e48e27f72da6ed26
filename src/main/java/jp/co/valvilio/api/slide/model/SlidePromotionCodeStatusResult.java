/*
 * Wraps the nested status object found under the JSON "results" key and parcels it as a nested
 * Parcelable inside one Bundle. Restoring uses the wrapped type's own CREATOR, so any change to
 * how SlidePromotionCodeStatusStatus parcels itself carries through here.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlidePromotionCodeStatusResult implements Parcelable,Gsonable {
    @SerializedName("results")
    private SlidePromotionCodeStatusStatus results;

    public SlidePromotionCodeStatusResult(){}

    public SlidePromotionCodeStatusResult(Parcel in) {
        // This class's loader lets the Bundle rebuild the nested SlidePromotionCodeStatusStatus.
        // If results was null when written, it reads back as null.
        Bundle data = in.readBundle(getClass().getClassLoader());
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

    public static final Creator<SlidePromotionCodeStatusResult> CREATOR = new Creator<SlidePromotionCodeStatusResult>() {
        @Override
        public SlidePromotionCodeStatusResult createFromParcel(Parcel source) {
            return new SlidePromotionCodeStatusResult(source);
        }

        @Override
        public SlidePromotionCodeStatusResult[] newArray(int size) {
            return new SlidePromotionCodeStatusResult[size];
        }
    };

    /**
     * Returns the wrapped object itself, so changes a caller makes to it show here too.
     */
    public SlidePromotionCodeStatusStatus getResults() {
        return results;
    }

    public void setResults(SlidePromotionCodeStatusStatus results) {
        this.results = results;
    }
}
