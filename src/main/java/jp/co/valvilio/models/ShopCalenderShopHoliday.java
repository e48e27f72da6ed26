/*
 * Holds the shop-holiday block of the calendar payload, which is a title, two message texts and an
 * Integer flag, as Gson decodes it, and carries it through a Parcel. The fields are boxed and
 * start as null, so a missing JSON key stays distinct from a zero or empty value. The Parcel
 * constructor must keep the same four-field order as writeToParcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopCalenderShopHoliday implements Parcelable {
    @SerializedName("title")
    public String title = null;
    @SerializedName("mailMessage")
    public String mailMessage = null;

    @SerializedName("mailOk")
    public Integer mailOk = null;

    @SerializedName("message")
    public String message = null;

    public static final Parcelable.Creator<ShopCalenderShopHoliday> CREATOR = new Parcelable.Creator<ShopCalenderShopHoliday>() {
        @Override
        public ShopCalenderShopHoliday createFromParcel(Parcel source) {
            return new ShopCalenderShopHoliday(source);
        }

        @Override
        public ShopCalenderShopHoliday[] newArray(int size) {
            return new ShopCalenderShopHoliday[size];
        }
    };

    public ShopCalenderShopHoliday() {
    }

    public ShopCalenderShopHoliday(Parcel in) {
        // Each readValue returns the next tagged value. If these lines were reordered without
        // reordering writeToParcel, the mailOk Integer could land in a String field and the cast
        // would throw ClassCastException.
        this.title = (String) in.readValue(null);
        this.mailMessage = (String) in.readValue(null);
        this.mailOk = (Integer) in.readValue(null);
        this.message = (String) in.readValue(null);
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
            ShopCalenderShopHoliday holiday = (ShopCalenderShopHoliday) o;
            return ObjectUtils.Companion.areEqual(this.title, holiday.title) &&
                    ObjectUtils.Companion.areEqual(this.mailMessage, holiday.mailMessage) &&
                    ObjectUtils.Companion.areEqual(this.mailOk, holiday.mailOk) &&
                    ObjectUtils.Companion.areEqual(this.message, holiday.message);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects keep equal hash
        // codes.
        return ObjectUtils.Companion
                .hashOf(new Object[]{this.title, this.mailMessage, this.mailOk, this.message});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopCalenderShopHoliday {\n");
        sb.append("    title: ").append(this.toIndentedString(this.title)).append("\n");
        sb.append("    mailMessage: ").append(this.toIndentedString(this.mailMessage)).append("\n");
        sb.append("    mailOk: ").append(this.toIndentedString(this.mailOk)).append("\n");
        sb.append("    message: ").append(this.toIndentedString(this.message)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back title, mailMessage, mailOk and message in exactly this
        // order.
        dest.writeValue(this.title);
        dest.writeValue(this.mailMessage);
        dest.writeValue(this.mailOk);
        dest.writeValue(this.message);
    }
}
