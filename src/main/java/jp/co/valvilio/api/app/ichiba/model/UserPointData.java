/*
 * Holds two point-related strings, the value info and the rate info, filled by Gson under their
 * TAG_ keys. writeToParcel packs them into one Bundle with those same keys, and the Parcel
 * constructor reads them back.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPointData implements Parcelable, Gsonable {

    /**
     * These public keys name both the JSON fields and the Bundle entries.
     */
    public static final String TAG_POINT_VALUE_INFO = "pointValueInfo";
    public static final String TAG_POINT_RATE_INFO = "pointRateInfo";

    public static final Creator<UserPointData> CREATOR = new Creator<UserPointData>() {
        @Override
        public UserPointData createFromParcel(Parcel source) {
            return new UserPointData(source);
        }

        @Override
        public UserPointData[] newArray(int size) {
            return new UserPointData[size];
        }
    };

    @SerializedName(TAG_POINT_VALUE_INFO)
    private String mPointValueInfo;

    @SerializedName(TAG_POINT_RATE_INFO)
    private String mPointRateInfo;

    /**
     * Both fields start empty rather than null, so a fresh object read before any setter gives "".
     */
    public UserPointData() {
        mPointValueInfo = "";
        mPointRateInfo = "";
    }

    protected UserPointData(Parcel src) {
        // The class loader is passed so the Bundle can unparcel its contents.
        Bundle bundle = src.readBundle(getClass().getClassLoader());

        // If a key is missing from the Bundle, the field becomes null instead of the empty
        // default.
        mPointValueInfo = bundle.getString(TAG_POINT_VALUE_INFO);
        mPointRateInfo = bundle.getString(TAG_POINT_RATE_INFO);
    }

    public String getPointValueInfo() {
        return mPointValueInfo;
    }

    public String getPointRateInfo() {
        return mPointRateInfo;
    }

    public void setPointValueInfo(String pointValueInfo) {
        mPointValueInfo = pointValueInfo;
    }

    public void setPointRateInfo(String pointRateInfo) {
        mPointRateInfo = pointRateInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The keys written here must match the ones read in the Parcel constructor.
        bundle.putString(TAG_POINT_VALUE_INFO, mPointValueInfo);
        bundle.putString(TAG_POINT_RATE_INFO, mPointRateInfo);
        dest.writeBundle(bundle);
    }
}
