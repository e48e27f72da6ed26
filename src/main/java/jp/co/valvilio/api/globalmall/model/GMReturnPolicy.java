/*
 * Holds a return policy's type and its content text as strings from JSON. Both are parcelled
 * through a Bundle keyed by their JSON names, and the empty constructor leaves both null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMReturnPolicy implements Parcelable {

    public static final Parcelable.Creator<GMReturnPolicy> CREATOR = new Parcelable.Creator<GMReturnPolicy>() {

        public GMReturnPolicy createFromParcel(Parcel parcel) {
            return new GMReturnPolicy(parcel);
        }

        public GMReturnPolicy[] newArray(int size) {
            return new GMReturnPolicy[size];
        }

    };
    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    public GMReturnPolicy() {

    }

    public GMReturnPolicy(Parcel parcel) {
        // Reads back the two keys written by writeToParcel; any missing key leaves its field null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        type = bundle.getString("type");
        content = bundle.getString("content");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("content", content);
        dest.writeBundle(bundle);
    }
}
