/*
 * Holds one response section: an Integer status, an Integer item count, a list of
 * HomeScreenBuyAgainResultItem entries and a tracking string, filled by Gson from the JSON keys in
 * @SerializedName. It is a Parcelable whose list is written whole and rebuilt with the item
 * class's loader, so each entry goes through that class's own parcel methods. equals, hashCode and
 * toString cover the same four fields. itemCount and the list's size are stored separately, and
 * nothing here checks that they agree.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * HomeScreenBuyAgainResult
 */
public class HomeScreenBuyAgainResult implements Parcelable {
    /**
     * Boxed Integer so a missing key stays null instead of defaulting to 0.
     */
    @SerializedName("status")
    public Integer status = null;
    @SerializedName("item_count")
    public Integer itemCount = null;
    @SerializedName("item")
    public List<HomeScreenBuyAgainResultItem> item = null;
    @SerializedName("tracking")
    public String tracking = null;


    /**
     * indentValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    public final String indentValue(Object value) {
        // Null becomes "null", so toString works for a section whose list or counts were never
        // sent.
        if (value == null) {
            return "null";
        }
        // A nested value's line breaks gain four spaces, so a multi-line item prints indented
        // under its label.
        return value.toString().replace("\n", "\n" + "    ");
    }

    /**
     * equals
     *
     * @param obj Any object (including null)
     * @return boolean whether the object is equal to this object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal; subclass instances are rejected.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenBuyAgainResult homeScreenBuyAgainResult = (HomeScreenBuyAgainResult) obj;
        return ObjectUtils.Companion.areEqual(status, homeScreenBuyAgainResult.status) &&
                ObjectUtils.Companion.areEqual(itemCount, homeScreenBuyAgainResult.itemCount) &&
                ObjectUtils.Companion.areEqual(item, homeScreenBuyAgainResult.item) &&
                ObjectUtils.Companion.areEqual(tracking, homeScreenBuyAgainResult.tracking);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Combines the same four fields as equals, list included, so equal results hash alike.
        return ObjectUtils.Companion.hashOf(
                status,
                itemCount,
                item,
                tracking);
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class HomeScreenBuyAgainResult {\n");

        builder.append("    status: ").append(indentValue(status)).append("\n");
        builder.append("    itemCount: ").append(indentValue(itemCount)).append("\n");
        // The list's own toString prints its elements in brackets separated by commas, and
        // indentValue then indents the line breaks inside each item's multi-line text.
        builder.append("    item: ").append(indentValue(item)).append("\n");
        builder.append("    tracking: ").append(indentValue(tracking)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(status);
        out.writeValue(itemCount);
        // Writing a List with writeValue writes each element with writeValue, so every
        // HomeScreenBuyAgainResultItem goes through its own writeToParcel.
        out.writeValue(item);
        out.writeValue(tracking);
    }

    public HomeScreenBuyAgainResult() {
    }

    public static final Creator<HomeScreenBuyAgainResult> CREATOR = new Creator<HomeScreenBuyAgainResult>() {
        @Override
        public HomeScreenBuyAgainResult createFromParcel(Parcel in) {
            return new HomeScreenBuyAgainResult(in);
        }

        @Override
        public HomeScreenBuyAgainResult[] newArray(int size) {
            return new HomeScreenBuyAgainResult[size];
        }
    };


    public HomeScreenBuyAgainResult(Parcel in) {
        status = (Integer) in.readValue(null);
        itemCount = (Integer) in.readValue(null);
        // The item class's loader lets the parcel find and rebuild the Parcelable entries; the
        // cast to a typed List is unchecked because of type erasure.
        item = (List<HomeScreenBuyAgainResultItem>) in.readValue(HomeScreenBuyAgainResultItem.class.getClassLoader());
        tracking = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcel.
        return 0;
    }
}
