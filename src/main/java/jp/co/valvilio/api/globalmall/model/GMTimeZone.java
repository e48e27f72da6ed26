/*
 * Holds a time zone's name, id, offset, serialised value and nested daylight saving settings as
 * read from JSON, and passes them between components as a Parcelable. The fields are stored in one
 * Bundle under keys that match their JSON names, with the daylight saving object written as a
 * nested Parcelable. Equality and the hash code both come from the Gson JSON string of the whole
 * object, so the nested GMDaylightSavingTime counts through its JSON form.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMTimeZone implements Parcelable {

    /**
     * Time zone name
     */
    @SerializedName("name")
    private String name;

    /**
     * ID for time zone
     */
    @SerializedName("timeZoneId")
    private String timeZoneId;

    /**
     * Offset
     */
    @SerializedName("offset")
    private String offset;

    /**
     * Day light time saving
     */
    @SerializedName("daylightSavingTime")
    private GMDaylightSavingTime daylightSavingTime;

    /**
     * timeZoneSerializedValue
     */
    @SerializedName("timeZoneSerializedValue")
    private String timeZoneSerializedValue;

    public GMTimeZone() {
        // do nothing
    }

    public GMTimeZone(Parcel source) {
        // The class loader lets the bundle rebuild the nested GMDaylightSavingTime when
        // getParcelable is called.
        Bundle bundle         = source.readBundle(this.getClass().getClassLoader());
        name                  = bundle.getString("name");
        timeZoneId            = bundle.getString("timeZoneId");
        offset                = bundle.getString("offset");
        daylightSavingTime    = bundle.getParcelable("daylightSavingTime");
        timeZoneSerializedValue = bundle.getString("timeZoneSerializedValue");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null) {
            if (other == this) {
                isEqual = true;
            } else if (other instanceof GMTimeZone) {
                GMTimeZone timeZone = (GMTimeZone) other;
                Gson gson = new Gson();
                // The other side is serialised as GMTimeZone; Gson leaves out null fields by
                // default, so two objects with the same fields null produce matching strings.
                isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(timeZone, GMTimeZone.class).toString());
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same JSON string as equals, so equal time zones share a hash code.
        return new Gson().toJsonTree(this).toString().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("timeZoneId", timeZoneId);
        bundle.putString("offset", offset);
        // putParcelable accepts null, so a time zone without daylight saving data round-trips with
        // that field still null.
        bundle.putParcelable("daylightSavingTime", daylightSavingTime);
        bundle.putString("timeZoneSerializedValue", timeZoneSerializedValue);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMTimeZone> CREATOR = new Parcelable.Creator<GMTimeZone>() {

        @Override
        public GMTimeZone createFromParcel(Parcel source) {
            return new GMTimeZone(source);
        }

        @Override
        public GMTimeZone[] newArray(int size) {
            return new GMTimeZone[size];
        }
    };
}
