/*
 * Carries a single username between components as a Parcelable, storing it in a Bundle under the
 * key username, the same name Gson uses for the JSON field.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMUserAuth implements Parcelable {

    @SerializedName("username")
    private String username;

    public GMUserAuth() {
        // do nothing
    }

    public GMUserAuth(Parcel source) {
        // The bundle holds only a string and is read without a class loader; a missing key leaves
        // username null.
        Bundle bundle = source.readBundle();
        username = bundle.getString("username");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMUserAuth> CREATOR = new Parcelable.Creator<GMUserAuth>() {

        @Override
        public GMUserAuth createFromParcel(Parcel source) {
            return new GMUserAuth(source);
        }

        @Override
        public GMUserAuth[] newArray(int size) {
            return new GMUserAuth[size];
        }
    };
}
