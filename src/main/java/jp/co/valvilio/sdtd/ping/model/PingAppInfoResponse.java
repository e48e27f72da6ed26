/*
 * Holds app information that Gson reads from JSON through the SerializedName keys, including a
 * list of PingAppVersion entries, and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel packs every field into one Bundle, and the Parcel constructor that CREATOR calls
 * unpacks it, so the Bundle keys in both methods must stay identical.
 */
package jp.co.valvilio.sdtd.ping.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PingAppInfoResponse implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("group")
    private String group;

    @SerializedName("versions")
    private ArrayList<PingAppVersion> versions = new ArrayList<PingAppVersion>();

    PingAppInfoResponse(Parcel in) {
        // The class loader is passed so the Bundle can rebuild the PingAppVersion objects stored
        // under versions. The Bundle keys differ from the JSON names, for example appId rather
        // than app_id.
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.id   = data.getString("id");
        this.name = data.getString("name");
        this.description = data.getString("description");
        this.appId = data.getInt("appId");
        this.group = data.getString("group");
        this.versions = data.getParcelableArrayList("versions");
        this.id = data.getString("id");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putString("id", this.id);
        data.putString("name", this.name);
        data.putString("description", this.description);
        data.putInt("appId", this.appId);
        data.putString("group", this.group);
        data.putParcelableArrayList("versions", this.versions);
        dest.writeBundle(data);
    }

    public static final Parcelable.Creator<PingAppInfoResponse> CREATOR
            = new Parcelable.Creator<PingAppInfoResponse>() {

        public PingAppInfoResponse createFromParcel(Parcel in) {
            return new PingAppInfoResponse(in);
        }

        public PingAppInfoResponse[] newArray(int size) {
            return new PingAppInfoResponse[size];
        }
    };

}
