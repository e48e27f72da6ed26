package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdGenreId entity of the Slide API.
 *
 */
public class SlideAdGenreId implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdGenreId> CREATOR = new Creator<SlideAdGenreId>() {

        // Android calls this through CREATOR to rebuild an instance. It must read back exactly the
        // one Bundle that writeToParcel writes.
        @Override
        public SlideAdGenreId createFromParcel(Parcel source) {
            return new SlideAdGenreId(source);
        }

        @Override
        public SlideAdGenreId[] newArray(int size) {
            return new SlideAdGenreId[size];
        }
    };

    /**
     * Represents ID of 1st level genre of an Ad.
     */
    @SerializedName("lv1")
    private int levelOne;

    /**
     * Represent IDs of 2nd level genre of an Ad.
     */
    @SerializedName("lv2")
    private ArrayList<Integer> levelTwo;

    /**
     * Initializes a new instance of SlideAdGenreId class.
     */
    public SlideAdGenreId() {
        // Starts empty rather than null. An instance built here, or by Gson from JSON without
        // "lv2", returns an empty list from getLevelTwo.
        this.levelTwo = new ArrayList<Integer>();
    }

    /**
     * Initializes a new instance of SlideAdGenreId class with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdGenreId(Parcel source) {
        // A key absent from the Bundle reads as 0 for levelOne and null for levelTwo.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.levelOne = bundle.getInt("levelOne");
        this.levelTwo = bundle.getIntegerArrayList("levelTwo");
    }

    /**
     * Sets the 1st level genre ID of an Ad.
     *
     * @param id the ad's 1st level genre ID.
     */
    public void setLevelOne(int id) {
        levelOne = id;
    }

    /**
     * Gets the 1st level genre ID of an Ad.
     *
     * @return the ad's 1st level genre ID.
     */
    public int getLevelOne() {
        return levelOne;
    }

    /**
     * Sets the 2nd level genres ID of an Ad.
     *
     * @param ids the ad's 2nd level genres ID.
     */
    public void setLevelTwo(List<Integer> ids) {
        // Copies the given list, so later changes to ids do not reach this object. A null ids
        // throws NullPointerException.
        levelTwo = new ArrayList<Integer>(ids);
    }

    /**
     * Gets the 2nd level genres ID of an Ad.
     *
     * @return the ad's 2nd level genres ID.
     */
    public List<Integer> getLevelTwo() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object.
        return levelTwo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("levelOne", levelOne);
        // The keys are the field names, not the JSON names "lv1" and "lv2". They must match the
        // strings read in the Parcel constructor.
        bundle.putIntegerArrayList("levelTwo", levelTwo);
        dest.writeBundle(bundle);
    }
}
