/*
 * Holds the credentials part of a selected-coupon-list request: a system id and an access key,
 * mapped from JSON keys of the same names. The parent request's Bundle stores this object whole.
 * Its own writeToParcel and Parcel constructor must keep the systemId and accessKey Bundle keys in
 * step.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCouponSelectedListRequestAuth implements Parcelable, Gsonable {
    @SerializedName(value = "systemId")
    private String systemId;
    @SerializedName(value = "accessKey")
    private String accessKey;

    public IchibaCouponSelectedListRequestAuth() {

    }

    public IchibaCouponSelectedListRequestAuth(Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        // Either field comes back null when its key is absent from the Bundle or was stored as
        // null.
        this.systemId = data.getString("systemId");
        this.accessKey = data.getString("accessKey");
    }

    public static final Parcelable.Creator<IchibaCouponSelectedListRequestAuth> CREATOR = new Parcelable.Creator<IchibaCouponSelectedListRequestAuth>() {

        @Override
        public IchibaCouponSelectedListRequestAuth createFromParcel(Parcel source) {
            return new IchibaCouponSelectedListRequestAuth(source);
        }

        @Override
        public IchibaCouponSelectedListRequestAuth[] newArray(int size) {
            return new IchibaCouponSelectedListRequestAuth[size];
        }
    };

    /**
     * Flags are ignored, and both strings, null or not, are written under fixed keys.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString("systemId", systemId);
        bundle.putString("accessKey", accessKey);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }
}
