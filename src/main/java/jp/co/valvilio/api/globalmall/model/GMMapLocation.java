/*
 * Carries a pair of integer map coordinates between Android components as a Parcelable.
 * writeToParcel packs both values into one Bundle, and the Parcel constructor, reached through
 * CREATOR, reads them back by key.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model object to hold location on map.
 */
public class GMMapLocation implements Parcelable {
    /**
     * Horizontal location coordinate.
     */
    private int xCoordinate;
    
    /**
     * Vertical location coordinate.
     */
    private int yCoordinate;
    
    /**
     * Constructor.
     * @param parcel Parcel containing object state
     */
    public GMMapLocation(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // The keys x-coordinate and y-coordinate must match those in writeToParcel; a key that is
        // absent reads as 0.
        this.xCoordinate = bundle.getInt("x-coordinate");
        this.yCoordinate = bundle.getInt("y-coordinate");
    }
    

    /**
     * The framework uses this field to rebuild instances from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GMMapLocation> CREATOR 
            = new Parcelable.Creator<GMMapLocation>() {
        public GMMapLocation createFromParcel(Parcel parcel) {
            return new GMMapLocation(parcel);
        }

        public GMMapLocation[] newArray(int size) {
            return new GMMapLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Writes both ints under the keys the constructor reads, then puts the Bundle as the only
        // value in dest.
        bundle.putInt("x-coordinate", this.xCoordinate);
        bundle.putInt("y-coordinate", this.yCoordinate);
        dest.writeBundle(bundle);
    }
}
