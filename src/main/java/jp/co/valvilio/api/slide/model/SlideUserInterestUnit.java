/*
 * Holds an interest as a pair of integer levels and renders it as the request token "first" or
 * "first-second", where a second level of zero means there is no second part. It implements
 * Parcelable by packing both levels into a Bundle under fixed keys. The Parcel constructor reads
 * them back under the same keys, so the keys in the two methods must change together.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserInterestUnit implements Parcelable, Gsonable {

    /**
     * Both levels default to 0, and a secondLevel of 0 is what getRequestFormat treats as absent.
     */
    private int firstLevel = 0;
    private int secondLevel = 0;

    public SlideUserInterestUnit(int firstLevel, int secondLevel) {
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
    }

    /**
     * Reads the Bundle that writeToParcel wrote; if a key is missing, Bundle.getInt yields 0 for
     * that level.
     */
    public SlideUserInterestUnit(Parcel in) {
        Bundle _bundle = in.readBundle(getClass().getClassLoader());
        firstLevel = _bundle.getInt("firstLevel");
        secondLevel = _bundle.getInt("secondLevel");
    }

    public int getFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(int firstLevel) {
        this.firstLevel = firstLevel;
    }

    public int getSecondLevel() {
        return secondLevel;
    }

    public void setSecondLevel(int secondLevel) {
        this.secondLevel = secondLevel;
    }

    /**
     * For example, firstLevel 3 with secondLevel 5 gives "3-5", while 3 with 0 gives just "3".
     */
    public String getRequestFormat() {
        if (secondLevel == 0) {
            return Integer.toString(this.firstLevel);
        } else {
            return Integer.toString(this.firstLevel) + "-" + Integer.toString(this.secondLevel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle _bundle = new Bundle();
        _bundle.putInt("firstLevel", this.getFirstLevel());
        _bundle.putInt("secondLevel", this.getSecondLevel());
        dest.writeBundle(_bundle);
    }

    public static final Parcelable.Creator<SlideUserInterestUnit> CREATOR = new Parcelable.Creator<SlideUserInterestUnit>() {
        @Override
        public SlideUserInterestUnit createFromParcel(Parcel in) {
            return new SlideUserInterestUnit(in);
        }

        @Override
        public SlideUserInterestUnit[] newArray(int size) {
            return new SlideUserInterestUnit[size];
        }
    };
}
