package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One name/value detail of a product in the product search response.
 */
public class IchibaProductDetail implements Parcelable, Gsonable {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "value")
    private String value;

    public IchibaProductDetail() {
    }

    public IchibaProductDetail(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.name = data.getString("name");
        this.value = data.getString("value");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle data = new Bundle();
        data.putString("name", name);
        data.putString("value", value);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IchibaProductDetail> CREATOR = new Creator<IchibaProductDetail>() {

        @Override
        public IchibaProductDetail createFromParcel(Parcel source) {
            return new IchibaProductDetail(source);
        }

        @Override
        public IchibaProductDetail[] newArray(int size) {
            return new IchibaProductDetail[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
