/*
 * Describes one coupon entry: sixteen values that Gson fills from snake_case JSON keys into
 * Integer and String fields, with null for a missing key. The same sixteen fields appear, in the
 * same order, in toString, equals, hashCode, writeToParcel and the Parcel constructor. That shared
 * order keeps a parcel readable, because the constructor takes values back in exactly the sequence
 * they were written. Nothing is validated or converted here: times and URLs stay as the raw
 * strings the JSON supplied.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenCouponResultItem
 */

public class HomeScreenCouponResultItem implements Parcelable
{

    /**
     * The numeric fields are boxed Integer instead of int. A key missing from the JSON therefore
     * stays null instead of becoming 0, and writeValue carries that null through a parcel.
     */
    @SerializedName("discount_amount")
    public Integer discountAmount = null;

    @SerializedName("discount_type")
    public Integer discountType = null;

    @SerializedName("item_id")
    public Integer itemId = null;

    @SerializedName("item_image_url")
    public String itemImageUrl = null;

    @SerializedName("item_name")
    public String itemName = null;

    @SerializedName("item_price")
    public Integer itemPrice = null;

    @SerializedName("item_url")
    public String itemUrl = null;

    @SerializedName("sc_clid")
    public String scClid = null;

    @SerializedName("sc_mcid")
    public Integer scMcid = null;

    @SerializedName("sc_pgid")
    public Integer scPgid = null;

    @SerializedName("shop_id")
    public Integer shopId = null;

    @SerializedName("shop_mng_id")
    public String shopMngId = null;

    @SerializedName("shop_name")
    public String shopName = null;

    /**
     * startTime and endTime are kept as the strings received; this class never parses them into
     * dates.
     */
    @SerializedName("start_time")
    public String startTime = null;

    @SerializedName("end_time")
    public String endTime = null;

    @SerializedName("vid")
    public String vid = null;

    public HomeScreenCouponResultItem() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenCouponResultItem {\n");

        // Each field gets its own line of the form "    name: value", with null printed as null.
        // Adding a field means adding a line here as well as in equals, hashCode and both parcel
        // methods.
        sb.append("    discountAmount: ").append(indent(discountAmount)).append("\n");
        sb.append("    discountType: ").append(indent(discountType)).append("\n");
        sb.append("    itemId: ").append(indent(itemId)).append("\n");
        sb.append("    itemImageUrl: ").append(indent(itemImageUrl)).append("\n");
        sb.append("    itemName: ").append(indent(itemName)).append("\n");
        sb.append("    itemPrice: ").append(indent(itemPrice)).append("\n");
        sb.append("    itemUrl: ").append(indent(itemUrl)).append("\n");
        sb.append("    scClid: ").append(indent(scClid)).append("\n");
        sb.append("    scMcid: ").append(indent(scMcid)).append("\n");
        sb.append("    scPgid: ").append(indent(scPgid)).append("\n");
        sb.append("    shopId: ").append(indent(shopId)).append("\n");
        sb.append("    shopMngId: ").append(indent(shopMngId)).append("\n");
        sb.append("    shopName: ").append(indent(shopName)).append("\n");
        sb.append("    startTime: ").append(indent(startTime)).append("\n");
        sb.append("    endTime: ").append(indent(endTime)).append("\n");
        sb.append("    vid: ").append(indent(vid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String indent(Object o) {
        // The null check comes first so a missing field prints as the text null instead of
        // throwing when toString is called on it.
        if (o == null) {
            return "null";
        }
        // A value with no newline comes back unchanged; only embedded newlines gain four spaces
        // after them. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the exact-class check, an instance of a subclass is never equal to one of
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenCouponResultItem homeScreenCouponResultItem = (HomeScreenCouponResultItem) o;
        // All sixteen fields must match, and the && chain stops at the first mismatch.
        return ObjectUtils.Companion.areEqual(this.discountAmount, homeScreenCouponResultItem.discountAmount) &&
                ObjectUtils.Companion.areEqual(this.discountType, homeScreenCouponResultItem.discountType) &&
                ObjectUtils.Companion.areEqual(this.itemId, homeScreenCouponResultItem.itemId) &&
                ObjectUtils.Companion.areEqual(this.itemImageUrl, homeScreenCouponResultItem.itemImageUrl) &&
                ObjectUtils.Companion.areEqual(this.itemName, homeScreenCouponResultItem.itemName) &&
                ObjectUtils.Companion.areEqual(this.itemPrice, homeScreenCouponResultItem.itemPrice) &&
                ObjectUtils.Companion.areEqual(this.itemUrl, homeScreenCouponResultItem.itemUrl) &&
                ObjectUtils.Companion.areEqual(this.scClid, homeScreenCouponResultItem.scClid) &&
                ObjectUtils.Companion.areEqual(this.scMcid, homeScreenCouponResultItem.scMcid) &&
                ObjectUtils.Companion.areEqual(this.scPgid, homeScreenCouponResultItem.scPgid) &&
                ObjectUtils.Companion.areEqual(this.shopId, homeScreenCouponResultItem.shopId) &&
                ObjectUtils.Companion.areEqual(this.shopMngId, homeScreenCouponResultItem.shopMngId) &&
                ObjectUtils.Companion.areEqual(this.shopName, homeScreenCouponResultItem.shopName) &&
                ObjectUtils.Companion.areEqual(this.startTime, homeScreenCouponResultItem.startTime) &&
                ObjectUtils.Companion.areEqual(this.endTime, homeScreenCouponResultItem.endTime) &&
                ObjectUtils.Companion.areEqual(this.vid, homeScreenCouponResultItem.vid);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so any two equal items produce the
        // same hash.
        return ObjectUtils.Companion.hashOf(discountAmount, discountType, itemId, itemImageUrl, itemName, itemPrice, itemUrl, scClid, scMcid, scPgid, shopId, shopMngId, shopName, startTime, endTime, vid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: discountAmount first, vid
        // last. Moving, adding or dropping a line here without the matching change there shifts
        // every later value, so casts fail or fields receive each other's values.
        dest.writeValue(discountAmount);
        dest.writeValue(discountType);
        dest.writeValue(itemId);
        dest.writeValue(itemImageUrl);
        dest.writeValue(itemName);
        dest.writeValue(itemPrice);
        dest.writeValue(itemUrl);
        dest.writeValue(scClid);
        dest.writeValue(scMcid);
        dest.writeValue(scPgid);
        dest.writeValue(shopId);
        dest.writeValue(shopMngId);
        dest.writeValue(shopName);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(vid);
    }

    /**
     * Android finds this public static field by name when it rebuilds an item from a parcel,
     * including when the enclosing list is read with this class's loader.
     */
    public static final Creator<HomeScreenCouponResultItem> CREATOR = new Creator<HomeScreenCouponResultItem>() {
        @Override
        public HomeScreenCouponResultItem createFromParcel(Parcel source) {
            return new HomeScreenCouponResultItem(source);
        }

        @Override
        public HomeScreenCouponResultItem[] newArray(int size) {
            return new HomeScreenCouponResultItem[size];
        }
    };

    public HomeScreenCouponResultItem(Parcel in) {
        // Each value is cast back to the type it was written as; a null loader is enough because
        // Integer and String are platform types. A null written by writeValue reads back as null,
        // so missing fields stay null after a round trip.
        discountAmount = (Integer) in.readValue(null);
        discountType = (Integer) in.readValue(null);
        itemId = (Integer) in.readValue(null);
        itemImageUrl = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        itemPrice = (Integer) in.readValue(null);
        itemUrl = (String) in.readValue(null);
        scClid = (String) in.readValue(null);
        scMcid = (Integer) in.readValue(null);
        scPgid = (Integer) in.readValue(null);
        shopId = (Integer) in.readValue(null);
        shopMngId = (String) in.readValue(null);
        shopName = (String) in.readValue(null);
        startTime = (String) in.readValue(null);
        endTime = (String) in.readValue(null);
        vid = (String) in.readValue(null);
    }
}
