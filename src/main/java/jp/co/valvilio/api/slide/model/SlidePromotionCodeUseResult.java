/*
 * Wraps the SlidePromotionCodeUseStatus found under the JSON "results" key. The whole response can
 * be passed between components because the nested object is parcelled as a single entry in one
 * Bundle and rebuilt by its own CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlidePromotionCodeUseResult implements Parcelable,Gsonable {
    @SerializedName("results")
    private SlidePromotionCodeUseStatus results;

    public SlidePromotionCodeUseResult() {}

    public SlidePromotionCodeUseResult(Parcel in) {
        // Mirrors writeToParcel by reading one Bundle with a single "results" entry. This class's
        // loader is used so the nested type resolves.
        Bundle data = in.readBundle(getClass().getClassLoader());
        results = data.getParcelable("results");
    }

    public SlidePromotionCodeUseStatus getResults() {
        return results;
    }

    public void setResults(SlidePromotionCodeUseStatus results) {
        this.results = results;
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

    /**
     * Android looks up this static field to unparcel; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<SlidePromotionCodeUseResult> CREATOR = new Creator<SlidePromotionCodeUseResult>() {
        @Override
        public SlidePromotionCodeUseResult createFromParcel(Parcel source) {
            return new SlidePromotionCodeUseResult(source);
        }

        @Override
        public SlidePromotionCodeUseResult[] newArray(int size) {
            return new SlidePromotionCodeUseResult[size];
        }
    };
}
