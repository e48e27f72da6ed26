package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdPointGrantStatus entity of the Slide API.
 *
 */
public class SlideAdPointGrantStatus implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdPointGrantStatus> CREATOR = new Creator<SlideAdPointGrantStatus>() {

        @Override
        public SlideAdPointGrantStatus createFromParcel(Parcel source) {
            return new SlideAdPointGrantStatus(source);
        }

        @Override
        public SlideAdPointGrantStatus[] newArray(int size) {
            return new SlideAdPointGrantStatus[size];
        }
    };

    /**
     * Represents the requested Ad id.
     */
    @SerializedName("adId")
    int adId;

    /**
     * Indicates point eligibility of the ad.
     */
    @SerializedName("status")
    boolean pointsGrantable;

    /**
     * Initializes a new instance of SlideAdPointGrantStatus class.
     */
    public SlideAdPointGrantStatus() {
    }

    /**
     * Initializes a new instance of SlideAdPointGrantStatus class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdPointGrantStatus(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // Missing keys read as 0 and false.
        adId = bundle.getInt("adId");
        // The key is "status", the JSON name, not the field name. It must equal the key written in
        // writeToParcel.
        pointsGrantable = bundle.getBoolean("status");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("adId", adId);
        // The same "status" key must be read back in the Parcel constructor.
        bundle.putBoolean("status", pointsGrantable);
        dest.writeBundle(bundle);

    }

    /**
     * Gets the requested Ad id.
     *
     * @return the Ad id.
     */
    public int getAdId() {
        return adId;
    }

    /**
     * Sets the requested Ad id.
     *
     * @param adId the Ad id for which the point grant is requested.
     */
    public void setAdId(int adId) {
        this.adId = adId;
    }

    /**
     * Returns the point eligibility of the ad.
     *
     * @return the point eligibility of the ad.
     */
    public boolean isPointsGrantEligible() {
        // Also false when "status" was missing from the JSON or the Bundle, since false is the
        // boolean default.
        return pointsGrantable;
    }

    /**
     * Sets the point eligibility of the ad.
     *
     * @param allowed the point eligibility of the ad.
     */
    public void setPointsGrantEligible(boolean allowed) {
        pointsGrantable = allowed;
    }
}
