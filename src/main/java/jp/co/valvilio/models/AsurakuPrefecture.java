/*
 * Holds one prefecture entry with a numeric code and a name, as nested inside AsurakuRegion's
 * prefecture list. Gson fills both fields by their SerializedName keys, and equals, hashCode and
 * toString each use both fields. writeToParcel pairs with the Parcel constructor to copy them
 * across a Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsurakuPrefecture implements Parcelable {

    @SerializedName("code")
    public Integer code = null;

    @SerializedName("name")
    public String name = null;

    public AsurakuPrefecture() {}


    public static final Creator<AsurakuPrefecture> CREATOR = new Creator<AsurakuPrefecture>() {
        @Override
        public AsurakuPrefecture createFromParcel(Parcel in) {
            return new AsurakuPrefecture(in);
        }

        @Override
        public AsurakuPrefecture[] newArray(int size) {
            return new AsurakuPrefecture[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance is never equal to this type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final AsurakuPrefecture asurakuPrefecture = (AsurakuPrefecture) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        return objectUtils.areEqual(code, asurakuPrefecture.code) &&
                objectUtils.areEqual(name, asurakuPrefecture.name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(code, name);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class AsurakuPrefecture {\n");

        simpleString.append("    code: ").append(formatValue(code)).append("\n");
        simpleString.append("    name: ").append(formatValue(name)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is written before the name and read back in that order; changing the order on
        // only one side breaks the round trip.
        dest.writeValue(code);
        dest.writeValue(name);
    }

    public AsurakuPrefecture(Parcel in) {
        // readValue returns null when null was written, so a missing code stays null instead of
        // becoming 0.
        code = (Integer) in.readValue(null);
        name = (String) in.readValue(null);
    }

}
