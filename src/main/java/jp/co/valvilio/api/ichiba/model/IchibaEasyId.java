/*
 * Holds a single string read from the JSON key easyId and lets it travel between Android
 * components as a Parcel, written and read as one Bundle entry under the same key.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * EasyId response
 */
public class IchibaEasyId implements Parcelable, Gsonable {

    // *********************************************************
    // member variables
    // *********************************************************

    @SerializedName(value = "easyId")    String mEasyId;

    // *********************************************************
    // properties
    // *********************************************************

    public String getEasyId() { return mEasyId; }

    /**
     * mEasyId has package access, so classes in this package can also change it without going
     * through this setter.
     */
    public void setEasyId(String easyId) { mEasyId = easyId; }

    // *********************************************************
    // constructor
    // *********************************************************

    public IchibaEasyId() {
        // does nothing
    }

    public IchibaEasyId(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        // A missing key yields null, the same value that an instance never given an id writes out.
        mEasyId = bundle.getString("easyId");
    }

    // *********************************************************
    // overridden method
    // *********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("easyId", mEasyId);
        dest.writeBundle(bundle);
    }

    /**
     * Required by Parcelable; createFromParcel defers to the Parcel constructor and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<IchibaEasyId> CREATOR = new Creator<IchibaEasyId>() {
        @Override
        public IchibaEasyId createFromParcel(Parcel in) {
            return new IchibaEasyId(in);
        }

        @Override
        public IchibaEasyId[] newArray(int size) {
            return new IchibaEasyId[size];
        }
    };

}
