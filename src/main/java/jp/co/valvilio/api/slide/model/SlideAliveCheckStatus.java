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
public class SlideAliveCheckStatus implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAliveCheckStatus> CREATOR = new Creator<SlideAliveCheckStatus>() {

        @Override
        public SlideAliveCheckStatus createFromParcel(Parcel source) {
            return new SlideAliveCheckStatus(source);
        }

        @Override
        public SlideAliveCheckStatus[] newArray(int size) {
            return new SlideAliveCheckStatus[size];
        }
    };

    /**
     * Contains the information if the API is alive.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Initializes a new instance of SlideAliveCheckStatus class.
     */
    public SlideAliveCheckStatus() {}

    /**
     * Initializes a new instance of SlideAliveCheckStatus class with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAliveCheckStatus(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // A missing key reads as false, the same as a reported not-alive status. The two cannot be
        // told apart here.
        status = bundle.getBoolean("status");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The key matches the JSON name and the string read in the Parcel constructor.
        bundle.putBoolean("status", status);
        dest.writeBundle(bundle);
    }

    /**
     * Gets the information if the API is alive.
     * @return the information if the API is alive.
     */
    public boolean isStatus() {
        // This is also false for a default-constructed instance or for JSON without "status".
        return status;
    }

    /**
     * Sets the information if the API is alive.
     * @param status the information if the API is alive.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }
}
