package jp.co.valvilio.api.globalmall.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search display setting of a restriction component. No caller reads a value of
 * it, so it keeps none.
 */
public class GMSearchDisplaySetting implements Parcelable {

    public GMSearchDisplaySetting() {
    }

    public GMSearchDisplaySetting(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMSearchDisplaySetting> CREATOR = new Creator<GMSearchDisplaySetting>() {

        @Override
        public GMSearchDisplaySetting createFromParcel(Parcel source) {
            return new GMSearchDisplaySetting(source);
        }

        @Override
        public GMSearchDisplaySetting[] newArray(int size) {
            return new GMSearchDisplaySetting[size];
        }
    };
}
