/*
 * Wraps a single medCaption string. Gson reads it from JSON, and it travels as a Parcelable inside
 * a one-key Bundle.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaMedicineItem implements Parcelable, Gsonable {

    public static final String TAG_MED_CAPTION = "medCaption";

    @SerializedName(TAG_MED_CAPTION)
    private String medCaption;

    public static final Parcelable.Creator<IchibaMedicineItem> CREATOR = new Parcelable.Creator<IchibaMedicineItem>() {
        @Override
        public IchibaMedicineItem createFromParcel(Parcel source) {
            return new IchibaMedicineItem(source);
        }

        @Override
        public IchibaMedicineItem[] newArray(int size) {
            return new IchibaMedicineItem[size];
        }
    };

    public IchibaMedicineItem() {

    }

    /**
     * Protected and reached through CREATOR; it reads the same TAG_MED_CAPTION key that
     * writeToParcel writes, and a null caption round-trips as null.
     */
    protected IchibaMedicineItem(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.medCaption = bundle.getString(TAG_MED_CAPTION);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_MED_CAPTION, this.medCaption);
        // The caption goes into the parcel as one bundle entry, matching the Parcel constructor.
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //getter・setter

    public String getMedCaption() {
        return medCaption;
    }

    public void setMedCaption(String medCaption) {
        this.medCaption = medCaption;
    }

}
