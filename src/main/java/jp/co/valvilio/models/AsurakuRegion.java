/*
 * Holds one delivery region with a name, a colour string and a list of AsurakuPrefecture entries,
 * and serves as an element of AsurakuInfoResponse's deliveryArea list. Gson maps each field by its
 * SerializedName key. equals and hashCode cover the same three fields, and toString nests the
 * prefecture list through formatValue. writeToParcel and the Parcel constructor copy the fields in
 * one shared order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AsurakuRegion implements Parcelable {

    @SerializedName("regionName")
    public String regionName = null;

    @SerializedName("regionColor")
    public String regionColor = null;

    @SerializedName("prefecture")
    public List<AsurakuPrefecture> prefecture = null;

    public AsurakuRegion() {}


    public static final Creator<AsurakuRegion> CREATOR = new Creator<AsurakuRegion>() {
        @Override
        public AsurakuRegion createFromParcel(Parcel in) {
            return new AsurakuRegion(in);
        }

        @Override
        public AsurakuRegion[] newArray(int size) {
            return new AsurakuRegion[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        // Called by toString below; the replace adds four spaces after each newline, so a
        // multi-line nested value stays indented under its field.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final AsurakuRegion asurakuRegion = (AsurakuRegion) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        return objectUtils.areEqual(regionName, asurakuRegion.regionName) &&
                objectUtils.areEqual(regionColor, asurakuRegion.regionColor) &&
                objectUtils.areEqual(prefecture, asurakuRegion.prefecture);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(regionName, regionColor, prefecture);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class AsurakuRegion {\n");

        simpleString.append("    regionName: ").append(formatValue(regionName)).append("\n");
        simpleString.append("    regionColor: ").append(formatValue(regionColor)).append("\n");
        // The list's toString includes each prefecture's multi-line text, which formatValue then
        // pushes one level deeper.
        simpleString.append("    prefecture: ").append(formatValue(prefecture)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(regionName);
        dest.writeValue(regionColor);
        dest.writeValue(prefecture);
    }

    public AsurakuRegion(Parcel in) {
        regionName = (String) in.readValue(null);
        regionColor = (String) in.readValue(null);
        // The AsurakuPrefecture class loader is passed so the list elements can be recreated; a
        // null list written by writeToParcel reads back as null.
        prefecture = (List) in.readValue(AsurakuPrefecture.class.getClassLoader());
    }

}
