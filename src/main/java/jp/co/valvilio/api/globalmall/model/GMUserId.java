/*
 * Holds a member id and a client member id from JSON and passes them between components as a
 * Parcelable. Both go through one Bundle keyed by the JSON names member_id and client_member_id.
 * The only constructor reads a Parcel, and CREATOR sends unparcelling to it.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMUserId implements Parcelable {

    /**
     * Member id
     */
    @SerializedName("member_id")
    private String memberId;

    /**
     * Client member id
     */
    @SerializedName("client_member_id")
    private String clientMemberId;

    public GMUserId(Parcel source) {
        // The bundle holds only strings and is read without a class loader.
        Bundle bundle         = source.readBundle();
        memberId              = bundle.getString("member_id");
        clientMemberId        = bundle.getString("client_member_id");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("member_id", memberId);
        // The keys match the ones read in the Parcel constructor; a different key would read back
        // as null.
        bundle.putString("client_member_id", clientMemberId);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMUserId> CREATOR = new Parcelable.Creator<GMUserId>() {

        @Override
        public GMUserId createFromParcel(Parcel source) {
            return new GMUserId(source);
        }

        @Override
        public GMUserId[] newArray(int size) {
            return new GMUserId[size];
        }
    };
}
