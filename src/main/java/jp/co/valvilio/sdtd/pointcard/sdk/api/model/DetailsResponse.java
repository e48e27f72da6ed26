/*
 * Holds one compatibility entry, made of a compatible string and a message string, filled by Gson
 * from the annotated JSON keys or built directly. Instances are parceled as a Bundle and rebuilt
 * through CREATOR. CompatibilityResponse reads both values and skips any that are null or the text
 * "null".
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model for details in API responses.
 */


public class DetailsResponse implements Parcelable {

    @SerializedName(value = "compatible")
    private String compatible;

    @SerializedName(value="message")
    private String message;

    // constructor
    public DetailsResponse(String compatible, String message) {
        this.compatible = compatible;
        this.message = message;
    }

    public String getCompatible() {
        return compatible;
    }

    public void setCompatible(String compatible) {
        this.compatible = compatible;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings go inside one Bundle. The keys must match the ones read in the Parcel
        // constructor.
        Bundle bundle = new Bundle();
        bundle.putString("compatible", compatible);
        bundle.putString("message", message);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<DetailsResponse> CREATOR = new Parcelable.Creator<DetailsResponse>() {
        @Override
        public DetailsResponse createFromParcel(Parcel source) {
            return new DetailsResponse(source);
        }

        @Override
        public DetailsResponse[] newArray(int size) {
            return new DetailsResponse[size];
        }
    };

    /**
     * Private, so rebuilding from a Parcel goes only through CREATOR. Reading with this class's
     * loader lets the Bundle unparcel, and a key that is absent comes back as null.
     */
    private DetailsResponse(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        compatible = bundle.getString("compatible");
        message = bundle.getString("message");
    }

}
