package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The model class related to SlideAdUserAction entity of the Slide API.
 *
 */
public class SlideAdUserAction implements Parcelable, Gsonable {

    /**
     * The mandatory field for Parcelable.
     */
    public static final Creator<SlideAdUserAction> CREATOR = new Creator<SlideAdUserAction>() {

        @Override
        public SlideAdUserAction createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the one Bundle written by
            // writeToParcel.
            return new SlideAdUserAction(source);
        }

        @Override
        public SlideAdUserAction[] newArray(int size) {
            return new SlideAdUserAction[size];
        }
    };

    /**
     * Represents whether an Ad has been delivered.
     */
    @SerializedName("delivery")
    private boolean delivery;

    /**
     * Represents whether an Ad has been impressed.
     */
    @SerializedName("impression")
    private boolean impression;

    /**
     * Represents whether an Ad has been clicked.
     */
    @SerializedName("click")
    private boolean click;

    /**
     * Represents whether an Ad has been engaged.
     */
    @SerializedName("engagement")
    private boolean engagement;

    /**
     * Represents whether an Ad has been favorite by user.
     */
    @SerializedName("favorite")
    private boolean favorite;

    /**
     * Initializes a new instance of SlideAdUserAction class.
     */
    public SlideAdUserAction() { }

    /**
     * Initializes a new instance of SlideAdUserAction class with the given Parcel.
     *
     * @param source the object's state to be de-serialized.
     */
    public SlideAdUserAction(Parcel source) {
        // Each flag is read by its key. A missing key reads as false.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        delivery = bundle.getBoolean("delivery");
        impression = bundle.getBoolean("impression");
        click = bundle.getBoolean("click");
        engagement = bundle.getBoolean("engagement");
        favorite = bundle.getBoolean("favorite");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The keys equal the JSON names, which match the field names here. The Parcel constructor
        // must use the same strings.
        bundle.putBoolean("delivery", delivery);
        bundle.putBoolean("impression", impression);
        bundle.putBoolean("click", click);
        bundle.putBoolean("engagement", engagement);
        bundle.putBoolean("favorite", favorite);
        dest.writeBundle(bundle);
    }

    /**
     * Gets whether an Ad has been delivered.
     *
     * @return true if an Ad has been delivered, false otherwise.
     */
    public boolean delivered() {
        // The accessor names differ from the field names. Gson and the Bundle use the field and
        // key names, so renaming an accessor changes neither format.
        return delivery;
    }

    /**
     * Sets whether an Ad has been delivered.
     *
     * @param value true if an Ad has been delivered, false otherwise.
     */
    public void setDelivered(boolean value) {
        delivery = value;
    }

    /**
     * Gets whether an Ad has been impressed.
     *
     * @return true if an Ad has been impressed, false otherwise.
     */
    public boolean hasImpression() {
        return impression;
    }

    /**
     * Sets whether an Ad has been impressed.
     *
     * @param value true if an Ad has been impressed, false otherwise.
     */
    public void setImpression(boolean value) {
        impression = value;
    }

    /**
     * Gets whether an Ad has been clicked.
     *
     * @return true if an Ad has been clicked, false otherwise.
     */
    public boolean hasClicked() {
        return click;
    }

    /**
     * Sets whether an Ad has been clicked.
     *
     * @param value true if an Ad has been clicked, false otherwise.
     */
    public void setClicked(boolean value) {
        click = value;
    }

    /**
     * Gets whether an Ad has been engaged.
     *
     * @return true if an Ad has been engaged, false otherwise.
     */
    public boolean hasEngaged() {
        return engagement;
    }

    /**
     * Sets whether an Ad has been engaged.
     *
     * @param value true if an Ad has been engaged, false otherwise.
     */
    public void setEngaged(boolean value) {
        engagement = value;
    }

    /**
     * Gets whether an Ad has been favorite by user.
     *
     * @return true if an Ad has been favorite by user, false otherwise.
     */
    public boolean isFavorited() {
        return favorite;
    }

    /**
     * Sets whether an Ad has been favorite by user.
     *
     * @param value true if an Ad has been favorite by user, false otherwise.
     */
    public void setFavorited(boolean value) {
        favorite = value;
    }
}
