/*
 * Holds a list of GMFrame and an int height, filled by Gson and parcelled as one Bundle.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMSlideBanner
implements Parcelable {
    public static final Parcelable.Creator<GMSlideBanner> CREATOR = new Parcelable.Creator(){

        private GMSlideBanner readFromParcel(Parcel parcel) {
            // Calls the package-private two-argument constructor; the byte argument carries
            // nothing and only leads on to the private Parcel constructor.
            return new GMSlideBanner(parcel, (byte)0);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMSlideBanner[size];
        }
    };
    @SerializedName(value="frames")
    private ArrayList<GMFrame> frames;
    @SerializedName(value="height")
    private int height;

    /**
     * Private, so within this class it is reached only through the byte-taking constructor below.
     */
    private GMSlideBanner(Parcel parcel) {
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        // getParcelableArrayList restores the frames as an ArrayList, or null if the key is
        // absent; a missing height reads as 0.
        this.frames = bundle.getParcelableArrayList("frames");
        this.height = bundle.getInt("height");
    }

    GMSlideBanner(Parcel parcel, byte unused) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, which matches the declared type of frames.
        bundle.putParcelableArrayList("frames", this.frames);
        bundle.putInt("height", this.height);
        parcel.writeBundle(bundle);
    }

}
