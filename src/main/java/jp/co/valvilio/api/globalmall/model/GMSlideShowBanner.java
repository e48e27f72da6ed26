/*
 * Holds the list of slide banners read from JSON and carries it between Android components as a
 * Parcelable. The whole list goes into one Bundle under the key banners. The Parcel constructor
 * and writeToParcel must use that same key, and CREATOR sends unparcelling to the constructor.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMSlideShowBanner implements Parcelable {

    /**
     * List of Banners
     */
    @SerializedName("banners")
    private ArrayList<GMSlideBanner> banners;

    public GMSlideShowBanner() {
        // do nothing
    }

    public GMSlideShowBanner(Parcel source) {
        // The class loader is passed so the bundle can rebuild the GMSlideBanner elements when the
        // list is read back.
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        banners       = bundle.getParcelableArrayList("banners");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Stored as a Parcelable list; a null list is written as null and reads back as null.
        bundle.putParcelableArrayList("banners", banners);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMSlideShowBanner> CREATOR = new Parcelable.Creator<GMSlideShowBanner>() {

        @Override
        public GMSlideShowBanner createFromParcel(Parcel source) {
            return new GMSlideShowBanner(source);
        }

        @Override
        public GMSlideShowBanner[] newArray(int size) {
            return new GMSlideShowBanner[size];
        }
    };
}
