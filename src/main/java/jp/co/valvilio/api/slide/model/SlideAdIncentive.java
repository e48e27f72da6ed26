package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.AdIncentiveCondition;

/**
 * The model class related to SlideAdIncentive entity of the Slide API.
 *
 */
public class SlideAdIncentive implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdIncentive> CREATOR = new Creator<SlideAdIncentive>() {

        @Override
        public SlideAdIncentive createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the one Bundle written by
            // writeToParcel.
            return new SlideAdIncentive(source);
        }

        @Override
        public SlideAdIncentive[] newArray(int size) {
            return new SlideAdIncentive[size];
        }
    };

    /**
     * Indicates that the Ad has an incentive (point).
     */
    @SerializedName("occur")
    private boolean occur;

    /**
     * Represents the Ad incentive points.
     */
    @SerializedName("pointUnit")
    private int pointUnit;

    /**
     * Represents the condition of the Ad incentive.
     */
    @SerializedName("condition")
    private int condition;

    /**
     * Represents the required Ad view time for the Ad incentive.
     */
    @SerializedName("viewTime")
    private int viewTime;

    @Override
    public int describeContents() {
        // 0 means the written state holds no file descriptors.
        return 0;
    }

    /**
     * Initializes a new instance of SlideAdIncentive class.
     */
    public SlideAdIncentive() {}

    /**
     * Initializes a new instance of SlideAdIncentive class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdIncentive(Parcel source) {
        // Missing keys read as false and 0. The condition stays the raw int, as it came from JSON.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        occur = bundle.getBoolean("occur");
        pointUnit = bundle.getInt("pointUnit");
        condition = bundle.getInt("condition");
        viewTime = bundle.getInt("viewTime");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The keys match the JSON names and the strings read in the Parcel constructor.
        bundle.putBoolean("occur", occur);
        bundle.putInt("pointUnit", pointUnit);
        bundle.putInt("condition", condition);
        bundle.putInt("viewTime", viewTime);
        dest.writeBundle(bundle);
    }

    /**
     * Sets whether the ad provides incentive (point).
     *
     * @param providesIncentive true if the ad provides
     * incentive, otherwise false.
     */
    public void setOccur(boolean providesIncentive) {
        occur = providesIncentive;
    }

    /**
     * Gets whether the ad provides incentive (point).
     *
     * @return true if the ad provides incentive, otherwise false.
     */
    public boolean isOccur() {
        return occur;
    }

    /**
     * Gets this Ad's incentive point.
     *
     * @return the Ad's incentive point
     */
    public int getPointUnit() {
        return pointUnit;
    }

    /**
     * Sets this Ad's incentive point.
     *
     * @param valuePointUnit the Ad's incentive point unit.
     */
    public void setPointUnit(int valuePointUnit) {
        pointUnit = valuePointUnit;
    }

    /**
     * Gets this Ad's incentive condition.
     *
     * @return the Ad's incentive condition.
     */
    public AdIncentiveCondition getCondition() {
        // The condition is kept as an int so that Gson and the Bundle can carry it directly. The
        // conversion to AdIncentiveCondition happens on every call.
        return AdIncentiveCondition.of(this.condition);
    }

    /**
     * Sets this Ad's incentive condition.
     *
     * @param value the Ad's incentive condition.
     */
    public void setCondition(AdIncentiveCondition value) {
        // value must not be null. Only its int value() is stored.
        this.condition = value.value();
    }

    /**
     * Gets the required Ad view time for the Ad incentive.
     *
     * @return the required Ad view time for Ad incentive.
     */
    public int getViewTime() {
        return viewTime;
    }

    /**
     * Sets the required Ad view time for the Ad incentive.
     *
     * @param value the required Ad view time for Ad incentive.
     */
    public void setViewTime(int value) {
        viewTime = value;
    }
}
