package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 *  Represents the medicine/supplement item object for IchibaGenreSearchResult
 *
 */
public class IchibaMedicineItem implements Parcelable, Gsonable {

    /** The part of the response representing this object */
    public static final String TAG_MED_CAPTION      = "medCaption";
    /** The caption of the item object */
    @SerializedName(value = TAG_MED_CAPTION)
    private String medCaption;

    /** No argument constructor */
    public IchibaMedicineItem() {

    }

    // --- Parcelable ---
    /**
     * Constructor for Parcelable
     * @param parcel parcel
     */
    protected IchibaMedicineItem(final Parcel parcel) {
        // The caption is stored in the bundle under TAG_MED_CAPTION, the same constant Gson uses
        // for the JSON name, so both formats share one key.
        Bundle b = parcel.readBundle(getClass().getClassLoader());
        medCaption = b.getString(TAG_MED_CAPTION);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Bundle b = new Bundle();
        // A null caption is stored as null and reads back as null.
        b.putString(TAG_MED_CAPTION, medCaption);
        parcel.writeBundle(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IchibaMedicineItem> CREATOR = new Creator() {
        public IchibaMedicineItem createFromParcel(Parcel in) {
            return new IchibaMedicineItem(in);
        }

        public IchibaMedicineItem[] newArray(int size) {
            return new IchibaMedicineItem[size];
        }
    };

    /**
     * @return the medicine caption.
     */
    public String getMedCaption() {
        return medCaption;
    }

    /**
     * @param medCaption the medicine caption to set
     */
    public void setMedCaption(String medCaption) {
        this.medCaption = medCaption;
    }
}
