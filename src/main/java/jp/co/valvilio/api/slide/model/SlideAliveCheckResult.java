package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to alive check entity of the Slide API
 * <p>
 *
 */
public class SlideAliveCheckResult implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAliveCheckResult> CREATOR = new Creator<SlideAliveCheckResult>() {

        @Override
        public SlideAliveCheckResult createFromParcel(Parcel source) {
            return new SlideAliveCheckResult(source);
        }

        @Override
        public SlideAliveCheckResult[] newArray(int size) {
            return new SlideAliveCheckResult[size];
        }
    };

    /**
     * Contains the liveness indicator of the API.
     */
    @SerializedName("results")
    private SlideAliveCheckStatus results;

    /**
     * Initializes a new instance of SlideAliveCheckResult class.
     */
    public SlideAliveCheckResult() {}

    /**
     * Initializes a new instance of SlideAliveCheckResult class with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAliveCheckResult(Parcel source) {
        // The class loader lets the Bundle rebuild the nested SlideAliveCheckStatus.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // This is null when nothing was stored under "results".
        results = bundle.getParcelable("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The nested status writes its own Bundle inside this one. A null value is stored as null.
        bundle.putParcelable("results", results);
        dest.writeBundle(bundle);
    }

    /**
     * Gets the liveness indicator of the API.
     * @return the liveness indicator of the API.
     */
    public SlideAliveCheckStatus getResults() {
        // This may be null when the JSON had no "results", so check it before calling isStatus.
        return results;
    }

    /**
     * Sets the liveness indicator of the API.
     * @param results the liveness indicator of the API.
     */
    public void setResults(SlideAliveCheckStatus results) {
        this.results = results;
    }
}
