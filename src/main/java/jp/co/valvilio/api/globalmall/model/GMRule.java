package jp.co.valvilio.api.globalmall.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rule of a mall restriction or label (the "rules" entries). No caller reads a value of
 * it, so it keeps none.
 */
public class GMRule implements Parcelable {

    public GMRule() {
    }

    public GMRule(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMRule> CREATOR = new Creator<GMRule>() {

        @Override
        public GMRule createFromParcel(Parcel source) {
            return new GMRule(source);
        }

        @Override
        public GMRule[] newArray(int size) {
            return new GMRule[size];
        }
    };
}
