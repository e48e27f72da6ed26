package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdGlobalCounter entity of the Slide API.
 *
 */
public class SlideAdGlobalCounter implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdGlobalCounter> CREATOR = new Creator<SlideAdGlobalCounter>() {

        // Delegates to the Parcel constructor, which must mirror writeToParcel key for key.
        @Override
        public SlideAdGlobalCounter createFromParcel(Parcel source) {
            return new SlideAdGlobalCounter(source);
        }

        @Override
        public SlideAdGlobalCounter[] newArray(int size) {
            // Returns an array of nulls of the given size, for Android to fill when it reads typed
            // arrays.
            return new SlideAdGlobalCounter[size];
        }
    };

    /**
     * Represents the number of time an Ad has been delivered.
     */
    @SerializedName("delivery")
    private int delivery;

    /**
     * Represents the number of time an Ad has been visible.
     */
    @SerializedName("impression")
    private int impression;

    /**
     * Represents the number of time an Ad has been clicked.
     */
    @SerializedName("click")
    private int click;

    /**
     * Represents the number of time an Ad has been engaged.
     */
    @SerializedName("engagement")
    private int engagement;

    /**
     * Represents the number of time an Ad has been favorite by user.
     */
    @SerializedName("favorite")
    private int favorite;

    /**
     * Initializes a new instance of SlideAdGlobalCounter class.
     */
    public SlideAdGlobalCounter() {}

    /**
     * Initializes a new instance of SlideAdGlobalCounter class
     * with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdGlobalCounter(Parcel source) {
        // Each counter is read by key, so the order need not follow writeToParcel, but every key
        // string must match. A missing key reads as 0.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        delivery = bundle.getInt("delivery");
        impression = bundle.getInt("impression");
        click = bundle.getInt("click");
        engagement = bundle.getInt("engagement");
        favorite = bundle.getInt("favorite");
    }

    @Override
    public int describeContents() {
        // 0 means the written state holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five counters travel in one Bundle written as a single unit. The Parcel constructor
        // reads exactly one Bundle back, so a second writeBundle here would need a matching
        // readBundle there.
        Bundle bundle = new Bundle();
        bundle.putInt("delivery", delivery);
        bundle.putInt("impression", impression);
        bundle.putInt("click", click);
        bundle.putInt("engagement", engagement);
        bundle.putInt("favorite", favorite);
        dest.writeBundle(bundle);
    }

    /**
     * Gets the number of time an Ad has been delivered.
     *
     * @return the total number of time an Ad has been delivered.
     */
    public int getDelivery() {
        return delivery;
    }

    /**
     * Sets the number of time an Ad has been delivered.
     *
     * @param value the number of time an Ad has been delivered.
     */
    public void setDelivery(int value) {
        // No range check is made. Any int, including a negative one, is stored as given, and the
        // same holds for the other setters.
        delivery = value;
    }

    /**
     * Gets the number of time an Ad has been visible.
     *
     * @return the total number of time an Ad has been visible.
     */
    public int getImpression() {
        return impression;
    }

    /**
     * Sets the number of time an Ad has been visible.
     *
     * @param value the number of time an Ad has been visible.
     */
    public void setImpression(int value) {
        impression = value;
    }

    /**
     * Gets the number of time an Ad has been clicked.
     *
     * @return the total number of time an Ad has been clicked.
     */
    public int getClick() {
        return click;
    }

    /**
     * Sets the number of time an Ad has been clicked.
     *
     * @param value the number of time an Ad has been clicked.
     */
    public void setClick(int value) {
        click = value;
    }

    /**
     * Gets the number of time an Ad has been engaged.
     *
     * @return the total number of time an Ad has been engaged.
     */
    public int getEngagement() {
        return engagement;
    }

    /**
     * Sets the number of time an Ad has been engaged.
     *
     * @param value the number of time an Ad has been engaged.
     */
    public void setEngagement(int value) {
        engagement = value;
    }

    /**
     * Gets the number of time an Ad has been favorite by user.
     *
     * @return the total number of time an Ad has been favorite by user.
     */
    public int getFavorite() {
        return favorite;
    }

    /**
     * Sets the number of time an Ad has been favorite by user.
     *
     * @param value the number of time an Ad has been favorite by user.
     */
    public void setFavorite(int value) {
        favorite = value;
    }
}
