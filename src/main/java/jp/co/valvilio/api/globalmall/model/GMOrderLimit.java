package jp.co.valvilio.api.globalmall.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order limits of a mall, the "order" object of the mall configuration. No caller reads a value of
 * it, so it keeps none.
 */
public class GMOrderLimit implements Parcelable {

    public GMOrderLimit() {
    }

    public GMOrderLimit(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMOrderLimit> CREATOR = new Creator<GMOrderLimit>() {

        @Override
        public GMOrderLimit createFromParcel(Parcel source) {
            return new GMOrderLimit(source);
        }

        @Override
        public GMOrderLimit[] newArray(int size) {
            return new GMOrderLimit[size];
        }
    };
}
