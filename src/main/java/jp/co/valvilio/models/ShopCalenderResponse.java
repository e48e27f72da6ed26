/*
 * Holds the top-level calendar payload: a list of ShopCalenderEvents, one ShopCalenderShopHoliday
 * and a text, filled by Gson and passed between components as a Parcel. Parcelling nests, because
 * writeValue on the events list writes each ShopCalenderEvents through its own writeToParcel. On
 * reading, the class loaders handed to readValue let Parcel find each nested CREATOR. The write
 * order and the read order must stay identical.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopCalenderResponse implements Parcelable {
    @SerializedName("events")
    public List<ShopCalenderEvents> events = new ArrayList<ShopCalenderEvents>();

    @SerializedName("shopHoliday")
    public ShopCalenderShopHoliday shopHoliday = null;

    @SerializedName("calenderText")
    public String calenderText = null;

    public static final Parcelable.Creator<ShopCalenderResponse> CREATOR = new Parcelable.Creator<ShopCalenderResponse>() {
        @Override
        public ShopCalenderResponse createFromParcel(Parcel source) {
            return new ShopCalenderResponse(source);
        }

        @Override
        public ShopCalenderResponse[] newArray(int size) {
            return new ShopCalenderResponse[size];
        }
    };

    public ShopCalenderResponse() {
    }

    public ShopCalenderResponse(Parcel in) {
        // The ShopCalenderEvents class loader is passed so that Parcel can resolve the class name
        // stored before each list element and rebuild the element through that class's CREATOR.
        this.events = (List<ShopCalenderEvents>) in.readValue(ShopCalenderEvents.class.getClassLoader());
        // The holiday object is a single nested Parcelable, so its own class loader is needed for
        // the same reason as the list above.
        this.shopHoliday = (ShopCalenderShopHoliday) in.readValue(ShopCalenderShopHoliday.class.getClassLoader());
        this.calenderText = (String) in.readValue(null);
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
            ShopCalenderResponse response = (ShopCalenderResponse) o;
            // The result is false as soon as one field pair differs, so all three fields must
            // match for two responses to be equal.
            return ObjectUtils.Companion.areEqual(this.events, response.events) &&
                    ObjectUtils.Companion.areEqual(this.shopHoliday, response.shopHoliday) &&
                    ObjectUtils.Companion.areEqual(this.calenderText, response.calenderText);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.events, this.shopHoliday, this.calenderText});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopCalenderResponse {\n");
        // The events list prints in its bracketed list form, and toIndentedString shifts each line
        // of the elements' multi-line toString output one level further right.
        sb.append("    events: ").append(this.toIndentedString(this.events)).append("\n");
        sb.append("    shopHoliday: ").append(this.toIndentedString(this.shopHoliday)).append("\n");
        sb.append("    calenderText: ").append(this.toIndentedString(this.calenderText))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout: events first, then shopHoliday, then calenderText,
        // exactly as the Parcel constructor reads them.
        dest.writeValue(this.events);
        dest.writeValue(this.shopHoliday);
        dest.writeValue(this.calenderText);
    }
}
