/*
 * Represents a place with a code, a localized name, a type, a postal value and a list of child
 * locations, so Gson can bind a tree of places from nested JSON. Instances sort by name through
 * compareTo, but equality and hashing use the code alone. The tree parcels recursively, with each
 * child writing its own Bundle inside its parent's.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMLocation implements Parcelable, Comparable {

    public enum Type {

        @SerializedName("continent")
        CONTINENT,

        @SerializedName("country")
        COUNTRY,

        @SerializedName("state")
        STATE,

        @SerializedName("city")
        CITY
    }

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private MultiLang name;

    @SerializedName("type")
    private Type type;

    @SerializedName("postal")
    private String postal;

    /**
     * Each child is itself a GMLocation, so the list can nest to any depth and parcels
     * recursively.
     */
    @SerializedName("locations")
    private ArrayList<GMLocation> locations;

    @Override
    public int compareTo(Object another) {
        // The cast throws ClassCastException when the argument is not a GMLocation.
        return compareName((GMLocation) another);
    }

    public GMLocation(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        code = data.getString("code");
        name = data.getParcelable("name");
        // type was stored with putSerializable, so it comes back through get and a cast; Java
        // enums are Serializable.
        type = (Type) data.get("type");
        postal = data.getString("postal");
        locations = data.getParcelableArrayList("locations");
    }

    /**
     * Returns true if this object and arg are GMLocations with the same code.
     */
    @Override
    public boolean equals(Object arg) {
        boolean ans = true;
        if (this == arg) {
            ans = true;
        } else if ((arg == null) || (this.getClass() != arg.getClass())) {
            ans = false;
        } else {
            GMLocation that = (GMLocation) arg;
            // Only code is compared: two locations with code "JP" but different names or children
            // are equal.
            if (!this.code.equals(that.code)) {
                ans = false;
            }
        }
        return ans;
    }

    private int compareName(GMLocation that) {
        // Orders by the name's value alone, so a compare result of 0 does not mean equals is true,
        // since equals uses code.
        return this.name.value.compareTo(that.name.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, so equal locations share a hash.
        return this.code.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putString("code", code);
        data.putParcelable("name", name);
        // Written as a Serializable, which the constructor's get-and-cast relies on; storing it
        // another way needs a matching change there.
        data.putSerializable("type", type);
        data.putString("postal", postal);
        data.putParcelableArrayList("locations", locations);
        dest.writeBundle(data);
    }

    public static final Parcelable.Creator<GMLocation> CREATOR =
            new Parcelable.Creator<GMLocation>() {

                @Override
                public GMLocation createFromParcel(Parcel in) {
                    return new GMLocation(in);
                }

                @Override
                public GMLocation[] newArray(int size) {
                    return new GMLocation[size];
                }
            };

}
