/*
 * Wraps one content string that Gson fills from JSON and that travels between Android components
 * as a Parcelable, stored in a one-entry Bundle.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMShopPromoInfo
implements Parcelable {
    public static final Parcelable.Creator<GMShopPromoInfo> CREATOR = new Parcelable.Creator(){

        private GMShopPromoInfo readFromParcel(Parcel parcel) {
            return new GMShopPromoInfo(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopPromoInfo[size];
        }
    };
    @SerializedName(value="content")
    private String content;

    public GMShopPromoInfo() {
    }

    public GMShopPromoInfo(Parcel parcel) {
        // Expects the Parcel's current position to hold the Bundle written by writeToParcel; if
        // the content key is missing, content stays null.
        this.content = parcel.readBundle(this.getClass().getClassLoader()).getString("content");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Even a single field goes through a Bundle, matching the keyed layout that the Parcel
        // constructor reads.
        Bundle bundle = new Bundle();
        bundle.putString("content", this.content);
        parcel.writeBundle(bundle);
    }

}
