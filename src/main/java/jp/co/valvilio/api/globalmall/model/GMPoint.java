package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Point settings of a mall: the fraction digits that point amounts are shown with.
 */
public class GMPoint implements Parcelable {

    @SerializedName(value = "fractionDigits")
    public int fractionDigits;

    public GMPoint() {
    }

    public GMPoint(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.fractionDigits = data.getInt("fractionDigits");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle data = new Bundle();
        data.putInt("fractionDigits", fractionDigits);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMPoint> CREATOR = new Creator<GMPoint>() {

        @Override
        public GMPoint createFromParcel(Parcel source) {
            return new GMPoint(source);
        }

        @Override
        public GMPoint[] newArray(int size) {
            return new GMPoint[size];
        }
    };
}
