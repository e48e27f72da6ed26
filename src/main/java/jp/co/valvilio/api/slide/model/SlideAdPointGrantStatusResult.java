package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdPointGrantStatusResult entity of the Slide API.
 *
 */
public class SlideAdPointGrantStatusResult implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdPointGrantStatusResult> CREATOR = new Creator<SlideAdPointGrantStatusResult>() {

        @Override
        public SlideAdPointGrantStatusResult createFromParcel(Parcel source) {
            return new SlideAdPointGrantStatusResult(source);
        }

        @Override
        public SlideAdPointGrantStatusResult[] newArray(int size) {
            return new SlideAdPointGrantStatusResult[size];
        }
    };

    /**
     * Contains the result of the ad status check request.
     */
    @SerializedName("results")
    private SlideAdPointGrantStatus adPointGrantStatus;

    /**
     * Initializes a new instance of SlideAdPointGrantStatusResult class.
     */
    public SlideAdPointGrantStatusResult() {}

    /**
     * Initializes a new instance of SlideAdPointGrantStatusResult class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdPointGrantStatusResult(Parcel source) {
        // The class loader lets the Bundle rebuild the nested SlideAdPointGrantStatus.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // This is null when nothing was stored under "results", for example when the JSON had no
        // "results".
        adPointGrantStatus = bundle.getParcelable("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The nested object is written through its own writeToParcel inside this Bundle. A null
        // status is stored as null.
        bundle.putParcelable("results", adPointGrantStatus);
        dest.writeBundle(bundle);
    }

    /**
     * Returns the result of the ad status check request
     *
     * @return the result of the ad status check request
     */
    public SlideAdPointGrantStatus getAdPointGrantStatus() {
        // This may be null, so check it before reading the status.
        return adPointGrantStatus;
    }

    /**
     * Sets the result of the ad status request.
     *
     * @param status the result of the ad status request
     */
    public void setAdPointGrantStatus(SlideAdPointGrantStatus status) {
        this.adPointGrantStatus = status;
    }
}
