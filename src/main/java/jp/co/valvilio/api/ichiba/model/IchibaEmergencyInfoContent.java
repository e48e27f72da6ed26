/*
 * Holds one message and one url taken from JSON and parcelled between Android components.
 * writeToParcel and the Parcel constructor both key the Bundle by TAG_MESSAGE and TAG_URL, whose
 * values match the JSON names in the field annotations.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Class for each emergency information in the list
 */
public class IchibaEmergencyInfoContent implements Parcelable, Gsonable {

    /**
     * These keys are shared by the reader and writer below, so changing one keeps both sides in
     * step; the annotations spell the names out literally and do not follow a change here.
     */
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_URL = "url";

    // *********************************************************
    // member variables
    // *********************************************************

    @SerializedName(value = "message") private String mMessage;
    @SerializedName(value = "url") private String mUrl;

    // *********************************************************
    // constructors
    // *********************************************************

    public IchibaEmergencyInfoContent() {
        // does nothing
    }

    public IchibaEmergencyInfoContent(Parcel in) {
        // Either value comes back null if it was null when written.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mMessage = bundle.getString(TAG_MESSAGE);
        mUrl = bundle.getString(TAG_URL);
    }

    // *********************************************************
    // overridden methods
    // *********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_MESSAGE, mMessage);
        bundle.putString(TAG_URL, mUrl);
        dest.writeBundle(bundle);
    }

    /**
     * The response class's Bundle lists rebuild each of their elements through this creator.
     */
    public static final Creator<IchibaEmergencyInfoContent> CREATOR = new Creator<IchibaEmergencyInfoContent>() {
        @Override
        public IchibaEmergencyInfoContent createFromParcel(Parcel in) {
            return new IchibaEmergencyInfoContent(in);
        }

        @Override
        public IchibaEmergencyInfoContent[] newArray(int size) {
            return new IchibaEmergencyInfoContent[size];
        }
    };

    // *********************************************************
    // properties
    // *********************************************************

    public String getMessage() {
        return mMessage;
    }

    /**
     * No check is made; null is stored and later parcelled as null.
     */
    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
