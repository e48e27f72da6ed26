/*
 * Holds an emergency maintenance notice made of a message and a URL. The fields carry an m prefix,
 * and @SerializedName maps them to the JSON names "message" and "url". The TAG constants with
 * those same names are the keys of the one Bundle used for the Parcel form.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 緊急メンテ情報
 */
public class IchibaEmergencyInfoContent implements Parcelable, Gsonable {
    /**
     * These fields have no initializers, so each is null when its key is absent from the JSON.
     */
    @SerializedName(value = "message")
    private String mMessage;
    @SerializedName(value = "url")
    private String mUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Default Constructor
     */
    public IchibaEmergencyInfoContent() {
    }

    /**
     * Constructor
     *
     * @param source Parcel
     */
    public IchibaEmergencyInfoContent(Parcel source) {
        // Getters return null for any key that was written as null or is missing from the Bundle.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        mMessage = bundle.getString(TAG_MESSAGE);
        mUrl = bundle.getString(TAG_URL);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_MESSAGE, mMessage);
        bundle.putString(TAG_URL, mUrl);

        dest.writeBundle(bundle);
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * The Parcelable framework finds this through its static field name, and it delegates to the
     * public Parcel constructor.
     */
    public static final Parcelable.Creator<IchibaEmergencyInfoContent> CREATOR = new Parcelable
            .Creator<IchibaEmergencyInfoContent>() {
        @Override
        public IchibaEmergencyInfoContent createFromParcel(final Parcel source) {
            return new IchibaEmergencyInfoContent(source);
        }

        @Override
        public IchibaEmergencyInfoContent[] newArray(final int size) {
            return new IchibaEmergencyInfoContent[size];
        }
    };

    /**
     * JSON key: {@code "message"}
     */
    public static final String TAG_MESSAGE = "message";
    /**
     * JSON key: {@code "url"}
     */
    public static final String TAG_URL = "url";
}
