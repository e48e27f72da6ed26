package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdStatus entity of the Slide API.
 *
 */
public class SlideAdStatus implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdStatus> CREATOR = new Creator<SlideAdStatus>() {

        @Override
        public SlideAdStatus createFromParcel(Parcel source) {
            return new SlideAdStatus(source);
        }

        @Override
        public SlideAdStatus[] newArray(int size) {
            return new SlideAdStatus[size];
        }
    };

    /**
     * Represents the maximum number of times an Ad with Ad Incentive
     * can be provided.
     */
    @SerializedName("limit")
    private int limit;

    /**
     * Represents the maximum number of times an Ad has been provided with
     * Ad Incentive.
     */
    @SerializedName("acquired")
    private int acquired;

    /**
     * Represents the user's Ad Incentive acquisition rate.
     */
    @SerializedName("rate")
    private float rate;

    /**
     * Represent the global counters of an Ad.
     */
    @SerializedName("globalCounter")
    private SlideAdGlobalCounter globalCounter;

    /**
     * Represent user actions on an Ad.
     */
    @SerializedName("userAction")
    private SlideAdUserAction userAction;

    /**
     * Initializes a new instance of SlideAdStatus class.
     */
    public SlideAdStatus() {}

    /**
     * Initializes a new instance of SlideAdStatus class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdStatus(Parcel source) {
        // The class loader lets the Bundle rebuild the nested SlideAdGlobalCounter and
        // SlideAdUserAction.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        // Missing keys read as 0 and 0f. The nested objects read as null.
        limit = bundle.getInt("limit");
        acquired = bundle.getInt("acquired");
        rate = bundle.getFloat("rate");
        globalCounter = bundle.getParcelable("globalCounter");
        userAction = bundle.getParcelable("userAction");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The keys match the JSON names and the strings read in the Parcel constructor.
        bundle.putInt("limit", limit);
        bundle.putInt("acquired", acquired);
        bundle.putFloat("rate", rate);
        // Each nested object writes its own Bundle inside this one. Null values are stored and
        // come back as null.
        bundle.putParcelable("globalCounter", globalCounter);
        bundle.putParcelable("userAction", userAction);
        dest.writeBundle(bundle);
    }

    /**
     * Gets the maximum number of times an Ad with Ad Incentive
     * can be provided.
     *
     * @return the maximum number of time an Ad with Ad Incentive
     * can be provided.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Sets the maximum number of times an Ad with Ad Incentive
     * can be provided.
     *
     * @param value the maximum number of time an Ad with Ad Incentive
     * can be provided.
     */
    public void setLimit(int value) {
        // The limit is not checked against acquired. Any int is stored.
        limit = value;
    }

    /**
     * Gets the maximum number of times an Ad has been provided with
     * Ad Incentive.
     *
     * @return the maximum number of times an Ad has been provided with
     * Ad Incentive.
     */
    public int getAcquired() {
        return acquired;
    }

    /**
     * Sets the maximum number of times an Ad has been provided with
     * Ad Incentive.
     *
     * @param value the maximum number of times an Ad has been provided with
     * Ad Incentive.
     */
    public void setAcquired(int value) {
        acquired = value;
    }

    /**
     * Gets the user's Ad Incentive acquisition rate.
     *
     * @return the user's Ad Incentive acquisition rate.
     */
    public float getRate() {
        // Stored as given. No scale or range is applied here.
        return rate;
    }

    /**
     * Sets the user's Ad Incentive acquisition rate.
     *
     * @param value the user's Ad Incentive acquisition rate.
     */
    public void setRate(float value) {
        rate = value;
    }

    /**
     * Gets the global counters which count the number of time an Ad
     * is 'delivered', 'impression', 'clicked', 'engagement' and
     * 'favorited' by all users.
     *
     * @return the ad's global counter.
     */
    public SlideAdGlobalCounter getGlobalCounter() {
        // This may be null when the JSON or the Bundle had no "globalCounter".
        return globalCounter;
    }

    /**
     * Sets the global counters which count the number of time an Ad
     * is 'delivered', 'impression', 'clicked', 'engagement' and
     * 'favorited' by all users.
     *
     * @param value the ad's global counter.
     */
    public void setGlobalCounter(SlideAdGlobalCounter value) {
        globalCounter = value;
    }

    /**
     * Gets the user actions which indicates whether an Ad is
     * 'delivered', 'impression', 'clicked', 'engagement' and
     * 'favorited' by a given user.
     *
     * @return the ad's user action.
     */
    public SlideAdUserAction getUserAction() {
        // This may be null when the JSON or the Bundle had no "userAction".
        return userAction;
    }

    /**
     * Sets the user actions which indicates whether an Ad is
     * 'delivered', 'impression', 'clicked', 'engagement' and
     * 'favorited' by a given user.
     *
     * @param value the ad's user action.
     */
    public void setUserAction(SlideAdUserAction value) {
        userAction = value;
    }
}
