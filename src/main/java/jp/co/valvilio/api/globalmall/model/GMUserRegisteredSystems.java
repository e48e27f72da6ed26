/*
 * Describes one system a user is registered with: its id plus its registration and update
 * timestamps, all kept as raw strings. It is parceled as a Bundle of three string entries keyed by
 * the same names as the JSON. Only the Parcel constructor is declared.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The registered systems for the GM user.
 */
public class GMUserRegisteredSystems implements Parcelable {
    
    @SerializedName(value = "updated_datetime")
    private String updatedDatetime;
    
    @SerializedName(value = "registered_datetime")
    private String registeredDatetime;
    
    @SerializedName(value = "system_id")
    private String systemId;
    
    
    public static final Creator<GMUserRegisteredSystems> CREATOR = new Creator<GMUserRegisteredSystems>() {
        @Override
        public GMUserRegisteredSystems createFromParcel(Parcel in) {
            return new GMUserRegisteredSystems(in);
        }
        @Override
        public GMUserRegisteredSystems[] newArray(int size) {
            return new GMUserRegisteredSystems[size];
        }
    };
    
    public GMUserRegisteredSystems(Parcel in) {
        // Any key missing from the Bundle leaves its field null.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        
        updatedDatetime = bundle.getString("updated_datetime");
        registeredDatetime = bundle.getString("registered_datetime");
        systemId = bundle.getString("system_id");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These keys must match the ones the constructor reads; a key renamed on one side only
        // would read back as null.
        Bundle bundle = new Bundle();
        bundle.putString("updated_datetime", updatedDatetime);
        bundle.putString("registered_datetime", registeredDatetime);
        bundle.putString("system_id", systemId);
        dest.writeBundle(bundle);
    }
}
