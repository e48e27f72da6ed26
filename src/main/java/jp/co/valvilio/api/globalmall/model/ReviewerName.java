package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The <label>class ReviewerName</label> contains the data
 * about the reviewer's name display settings.
 */
public class ReviewerName implements Parcelable {

    /**
     * How the name is displayed. Available values are MASKED, FULL and ANONYMOUS.
     */
    @SerializedName(value = "displayMode")
    private DisplayMode displayMode;

    @SerializedName(value = "visibleChars")
    private int visibleChars;

    public static final Parcelable.Creator<ReviewerName> CREATOR = new Parcelable.Creator<ReviewerName>() {
        @Override
        public ReviewerName createFromParcel(Parcel in) {
            Bundle bundle = in.readBundle(ReviewerName.class.getClassLoader());
            ReviewerName reviewerName = new ReviewerName();
            reviewerName.visibleChars = bundle.getInt("visibleChars");
            reviewerName.displayMode = (DisplayMode) bundle.getSerializable("displayMode");
            return reviewerName;
        }

        @Override
        public ReviewerName[] newArray(int size) {
            return new ReviewerName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keys match the JSON field names.
        Bundle bundle = new Bundle();

        bundle.putInt("visibleChars", visibleChars);
        // The enum goes in as a Serializable, so a reader must cast the result of getSerializable
        // back to DisplayMode.
        bundle.putSerializable("displayMode", displayMode);

        dest.writeBundle(bundle);
    }
    /**
     * How the name is displayed.
     */
    public enum DisplayMode {
        /**
         * Name is given in MASKED mode.
         */
        @SerializedName(value = "masked")
        MASKED,
        /**
         * Name is given in FULL mode.
         */
        @SerializedName(value = "full")
        FULL,
        /**
         * Name is given in ANONYMOUS mode.
         */
        @SerializedName(value = "anonymous")
        ANONYMOUS
    }

}
