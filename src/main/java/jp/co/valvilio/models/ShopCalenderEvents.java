/*
 * Holds one calendar event entry that Gson decodes through the @SerializedName keys, and carries
 * it between Android components as a Parcel. writeToParcel and the Parcel constructor must handle
 * the five fields in the same order, because readValue returns values purely by position. equals,
 * hashCode and toString all cover the same five fields, so a field added to one belongs in all of
 * them.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopCalenderEvents implements Parcelable {
    @SerializedName("eventType")
    public Integer eventType = null;
    @SerializedName("weekday")
    public List<String> weekday = new ArrayList<String>();
    @SerializedName("eventDates")
    public List<String> eventDates = new ArrayList<String>();
    @SerializedName("eventText")
    public String eventText = null;
    @SerializedName("eventColor")
    public String eventColor = null;

    public static final Parcelable.Creator<ShopCalenderEvents> CREATOR = new Parcelable.Creator<ShopCalenderEvents>() {
        @Override
        public ShopCalenderEvents createFromParcel(Parcel source) {
            return new ShopCalenderEvents(source);
        }

        @Override
        public ShopCalenderEvents[] newArray(int size) {
            return new ShopCalenderEvents[size];
        }
    };

    public ShopCalenderEvents() {
    }

    public ShopCalenderEvents(Parcel in) {
        // Reads in the order writeToParcel wrote. A null class loader is enough here because every
        // value is an Integer, a String or a list of strings, and Parcel decodes those without
        // loading app classes.
        this.eventType = (Integer) in.readValue(null);
        this.weekday = (List<String>) in.readValue(null);
        this.eventDates = (List<String>) in.readValue(null);
        this.eventText = (String) in.readValue(null);
        this.eventColor = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ShopCalenderEvents events = (ShopCalenderEvents) o;
            return ObjectUtils.Companion.areEqual(this.eventType, events.eventType) &&
                    ObjectUtils.Companion.areEqual(this.weekday, events.weekday) &&
                    ObjectUtils.Companion.areEqual(this.eventDates, events.eventDates) &&
                    ObjectUtils.Companion.areEqual(this.eventText, events.eventText) &&
                    ObjectUtils.Companion.areEqual(this.eventColor, events.eventColor);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.
                hashOf(new Object[]{this.eventType, this.weekday, this.eventDates, this.eventText, this.eventColor});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopCalenderEvents {\n");
        sb.append("    eventType: ").append(this.toIndentedString(this.eventType)).append("\n");
        sb.append("    weekday: ").append(this.toIndentedString(this.weekday)).append("\n");
        sb.append("    eventDates: ").append(this.toIndentedString(this.eventDates)).append("\n");
        sb.append("    eventText: ").append(this.toIndentedString(this.eventText)).append("\n");
        sb.append("    eventColor: ").append(this.toIndentedString(this.eventColor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents nested multi-line output by turning each newline into a newline plus four spaces, so
     * a value that prints as "a\nb" appears as "a\n    b" under its field label; a null value
     * prints as the text null.
     */
    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.eventType);
        dest.writeValue(this.weekday);
        dest.writeValue(this.eventDates);
        dest.writeValue(this.eventText);
        dest.writeValue(this.eventColor);
    }
}
