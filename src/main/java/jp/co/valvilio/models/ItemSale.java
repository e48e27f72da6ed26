/*
 * Holds five sale-related values (status, event, type, start and end) as decoded by Gson and
 * passed through Android Parcels. writeToParcel and the Parcel constructor handle the five fields
 * in the same order, and equals and hashCode use all five.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemSale implements Parcelable {

    @SerializedName("status")

    public String status = null;
    /**
     * event is the only Integer here and stays null when the key is missing.
     */
    @SerializedName("event")

    public Integer event = null;
    @SerializedName("type")

    public String type = null;
    /**
     * start and end are plain Strings with no parsing, so callers must do any ordering or date
     * check themselves; equals compares them as text.
     */
    @SerializedName("start")

    public String start = null;
    @SerializedName("end")

    public String end = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() keeps equals symmetric, because a subclass instance never equals an
        // ItemSale.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemSale itemSale = (ItemSale) o;
        return (
                ObjectUtils.Companion.areEqual(this.status, itemSale.status) &&
                        ObjectUtils.Companion.areEqual(this.event, itemSale.event) &&
                        ObjectUtils.Companion.areEqual(this.type, itemSale.type) &&
                        ObjectUtils.Companion.areEqual(this.start, itemSale.start) &&
                        ObjectUtils.Companion.areEqual(this.end, itemSale.end));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, event, type, start, end);
    }


    @Override
    public String toString() {
        return "class ItemSale {\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    event: " + toIndentedString(event) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    start: " + toIndentedString(start) + "\n" +
                "    end: " + toIndentedString(end) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five values are written in this order and the Parcel constructor below reads them by
        // the same positions, so both lists must change together.
        dest.writeValue(status);
        dest.writeValue(event);
        dest.writeValue(type);
        dest.writeValue(start);
        dest.writeValue(end);
    }

    public ItemSale() {
    }

    public ItemSale(Parcel in) {
        this.status = (String) in.readValue(null);
        // Casting null to Integer succeeds, so a missing event makes the round trip as null.
        this.event = (Integer) in.readValue(null);
        this.type = (String) in.readValue(null);
        this.start = (String) in.readValue(null);
        this.end = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<ItemSale> CREATOR = new Parcelable.Creator<ItemSale>() {
        @Override
        public ItemSale createFromParcel(Parcel source) {
            return new ItemSale(source);
        }

        @Override
        public ItemSale[] newArray(int size) {
            return new ItemSale[size];
        }
    };
}
