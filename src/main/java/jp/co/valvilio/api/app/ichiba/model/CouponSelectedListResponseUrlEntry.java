package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Name and URL of the shop or item that a selected coupon applies to.
 */
public class CouponSelectedListResponseUrlEntry implements Parcelable, Gsonable {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "url")
    private String url;

    public CouponSelectedListResponseUrlEntry() {
    }

    public CouponSelectedListResponseUrlEntry(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.name = data.getString("name");
        this.url = data.getString("url");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle data = new Bundle();
        data.putString("name", name);
        data.putString("url", url);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponSelectedListResponseUrlEntry> CREATOR = new Creator<CouponSelectedListResponseUrlEntry>() {

        @Override
        public CouponSelectedListResponseUrlEntry createFromParcel(Parcel source) {
            return new CouponSelectedListResponseUrlEntry(source);
        }

        @Override
        public CouponSelectedListResponseUrlEntry[] newArray(int size) {
            return new CouponSelectedListResponseUrlEntry[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
