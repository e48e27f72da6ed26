/*
 * Carries the "result" part of a coupon response: a status string and a list of
 * HomeScreenCouponResultItem entries, filled by Gson from the "status" and "items" keys. It has no
 * superclass state, so writeToParcel and the Parcel constructor handle only these two fields,
 * status first and items second. toString uses indent so each item's multi-line text sits nested
 * under the items label.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * HomeScreenCouponResult
 */

public class HomeScreenCouponResult implements Parcelable
{

    @SerializedName("status")
    public String status = null;

    @SerializedName("items")
    public List<HomeScreenCouponResultItem> items = null;

    public HomeScreenCouponResult() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenCouponResult {\n");

        sb.append("    status: ").append(indent(status)).append("\n");
        // The whole list goes through indent, so every newline inside the items' output gains four
        // spaces. For example, "[class X {\n    a: 1\n}]" becomes "[class X {\n        a: 1\n
        // }]".
        sb.append("    items: ").append(indent(items)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenCouponResult homeScreenCouponResult = (HomeScreenCouponResult) o;
        // Both status and items must match for equality. hashCode combines the same two fields, so
        // equal objects hash alike.
        return ObjectUtils.Companion.areEqual(this.status, homeScreenCouponResult.status) &&
                ObjectUtils.Companion.areEqual(this.items, homeScreenCouponResult.items);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        // The list goes through writeValue, which records each element with its type so the
        // constructor can rebuild the elements.
        dest.writeValue(items);
    }

    public static final Creator<HomeScreenCouponResult> CREATOR = new Creator<HomeScreenCouponResult>() {
        @Override
        public HomeScreenCouponResult createFromParcel(Parcel source) {
            return new HomeScreenCouponResult(source);
        }

        @Override
        public HomeScreenCouponResult[] newArray(int size) {
            return new HomeScreenCouponResult[size];
        }
    };

    public HomeScreenCouponResult(Parcel in) {
        // status is a String and needs no app class loader. items passes the item class's loader
        // so its Parcelable elements can be found. This read order mirrors writeToParcel and must
        // change together with it.
        status = (String) in.readValue(null);
        items = (List<HomeScreenCouponResultItem>) in.readValue(HomeScreenCouponResultItem.class.getClassLoader());
    }
}
