/*
 * Holds a fetched member record (id, auth, registered systems, profile, addresses and cards),
 * filled from JSON through the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel packs every field into one Bundle under the same keys as the JSON
 * names, and the Parcel constructor reads them back from that Bundle by key, so both sides must
 * keep matching keys and value types. The no-argument constructor leaves every field null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user information that has been fetched.
 */
public class GMUserMemberGetResult implements Parcelable {

    @SerializedName(value = "id")
    private GMUserId userId;

    @SerializedName(value = "auth")
    private GMUserAuth auth;

    @SerializedName(value = "registered_systems")
    private ArrayList<GMUserRegisteredSystems> registeredSystems;

    @SerializedName(value = "profile")
    private GMUserProfile profile;

    @SerializedName(value = "addresses")
    private ArrayList<GMUserAddress> addresses;

    @SerializedName(value = "cards")
    private ArrayList<GMUserCard> cards;


    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<GMUserMemberGetResult> CREATOR = new Creator<GMUserMemberGetResult>() {
        @Override
        public GMUserMemberGetResult createFromParcel(Parcel in) {
            return new GMUserMemberGetResult(in);
        }
        @Override
        public GMUserMemberGetResult[] newArray(int size) {
            return new GMUserMemberGetResult[size];
        }
    };

    public GMUserMemberGetResult() {
    }

    public GMUserMemberGetResult(Parcel in) {
        // The class's own loader is passed so the Bundle can instantiate the nested Parcelable
        // model types when it unpacks them; a key absent from the Bundle yields null for that
        // field.
        Bundle bundle = in.readBundle(GMUserMemberGetResult.class.getClassLoader());

        userId = bundle.getParcelable("id");
        auth = bundle.getParcelable("auth");
        // A list written as null reads back as null here, not as an empty list.
        registeredSystems = bundle.getParcelableArrayList("registered_systems");
        profile = bundle.getParcelable("profile");
        addresses = bundle.getParcelableArrayList("addresses");
        cards = bundle.getParcelableArrayList("cards");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the puts does not matter, because the constructor reads each entry by key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("id", userId);
        bundle.putParcelable("auth", auth);
        bundle.putParcelableArrayList("registered_systems", registeredSystems);
        bundle.putParcelable("profile", profile);
        bundle.putParcelableArrayList("addresses", addresses);
        bundle.putParcelableArrayList("cards", cards);
        dest.writeBundle(bundle);
    }
}
