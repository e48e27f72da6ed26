/*
 * Carries one coupon-linked item from a JSON payload: discount, product, shop, time window and
 * several tracking identifiers, each mapped from a snake_case key by Gson. The object can also be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * stream all seventeen fields as tagged values in one fixed order. equals and hashCode cover every
 * field, and toString prints each field on its own indented line. All fields are public, boxed and
 * nullable, so an absent JSON key leaves null rather than zero or an empty string.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmartCouponItem implements Parcelable {
  @SerializedName("discount_type")
  public Integer discountType = null;

  @SerializedName("discount_amount")
  public Integer discountAmount = null;

  @SerializedName("item_id")
  public String itemId = null;

  @SerializedName("item_image_url")
  public String itemImageUrl = null;

  @SerializedName("item_name")
  public String itemName = null;

  @SerializedName("item_url")
  public String itemUrl = null;

  @SerializedName("redirect_url")
  public String redirectUrl = null;

  @SerializedName("shop_id")
  public String shopId = null;

  @SerializedName("shop_mng_id")
  public String shopMngId = null;

  @SerializedName("shop_name")
  public String shopName = null;

  /**
   * Start and end times are kept as raw strings; nothing here parses or compares them.
   */
  @SerializedName("start_time")
  public String startTime = null;

  @SerializedName("end_time")
  public String endTime = null;

  @SerializedName("sc_clid")
  public String scClid = null;

  @SerializedName("item_price")
  public Integer itemPrice = null;

  @SerializedName("sc_pgid")
  public Integer scPgid = null;

  @SerializedName("vid")
  public String vid = null;

  @SerializedName("sc_mcid")
  public Integer scMcid = null;

  /**
   * Android uses this to rebuild instances, and arrays of them, from a Parcel; the constructor it
   * calls must read fields in the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<SmartCouponItem> CREATOR =
      new Parcelable.Creator<SmartCouponItem>() {
        public SmartCouponItem createFromParcel(Parcel in) {
          return new SmartCouponItem(in);
        }

        public SmartCouponItem[] newArray(int size) {
          return new SmartCouponItem[size];
        }
      };

  public SmartCouponItem() {}

  /**
   * Shifts every line after the first in a value's text right by four spaces so nested output
   * stays under its label; null renders as the literal word null.
   */
  public final String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  /**
   * Each writeValue tags the value with its runtime type, so null fields survive the round trip as
   * null instead of 0 or an empty string. Adding or moving a field here needs the same change at
   * the matching spot in the Parcel constructor. Otherwise every later field reads the wrong value
   * or fails its cast.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeValue(discountType);
   dest.writeValue(discountAmount);
   dest.writeValue(itemId);
   dest.writeValue(itemImageUrl);
   dest.writeValue(itemName);
   dest.writeValue(itemUrl);
   dest.writeValue(redirectUrl);
   dest.writeValue(shopId);
   dest.writeValue(shopMngId);
   dest.writeValue(shopName);
   dest.writeValue(startTime);
   dest.writeValue(endTime);
   dest.writeValue(scClid);
   dest.writeValue(itemPrice);
   dest.writeValue(scPgid);
   dest.writeValue(vid);
   dest.writeValue(scMcid);
  }

  /**
   * Reads back in the exact write order; a null class loader is enough because every field is an
   * Integer or a String.
   */
  public SmartCouponItem(Parcel in) {
   this.discountType = (Integer) in.readValue(null);
   this.discountAmount = (Integer) in.readValue(null);
   this.itemId = (String) in.readValue(null);
   this.itemImageUrl = (String) in.readValue(null);
   this.itemName = (String) in.readValue(null);
   this.itemUrl = (String) in.readValue(null);
   this.redirectUrl = (String) in.readValue(null);
   this.shopId = (String) in.readValue(null);
   this.shopMngId = (String) in.readValue(null);
   this.shopName = (String) in.readValue(null);
   this.startTime = (String) in.readValue(null);
   this.endTime = (String) in.readValue(null);
   this.scClid = (String) in.readValue(null);
   this.itemPrice = (Integer) in.readValue(null);
   this.scPgid = (Integer) in.readValue(null);
   this.vid = (String) in.readValue(null);
   this.scMcid = (Integer) in.readValue(null);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain SmartCouponItem, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    SmartCouponItem smartCouponItem = (SmartCouponItem) o;
    return ObjectUtils.Companion.areEqual(discountType, smartCouponItem.discountType) &&
            ObjectUtils.Companion.areEqual(discountAmount, smartCouponItem.discountAmount) &&
            ObjectUtils.Companion.areEqual(itemId, smartCouponItem.itemId) &&
            ObjectUtils.Companion.areEqual(itemImageUrl, smartCouponItem.itemImageUrl) &&
            ObjectUtils.Companion.areEqual(itemName, smartCouponItem.itemName) &&
            ObjectUtils.Companion.areEqual(itemUrl, smartCouponItem.itemUrl) &&
            ObjectUtils.Companion.areEqual(redirectUrl, smartCouponItem.redirectUrl) &&
            ObjectUtils.Companion.areEqual(shopId, smartCouponItem.shopId) &&
            ObjectUtils.Companion.areEqual(shopMngId, smartCouponItem.shopMngId) &&
            ObjectUtils.Companion.areEqual(shopName, smartCouponItem.shopName) &&
            ObjectUtils.Companion.areEqual(startTime, smartCouponItem.startTime) &&
            ObjectUtils.Companion.areEqual(endTime, smartCouponItem.endTime) &&
            ObjectUtils.Companion.areEqual(scClid, smartCouponItem.scClid) &&
            ObjectUtils.Companion.areEqual(itemPrice, smartCouponItem.itemPrice) &&
            ObjectUtils.Companion.areEqual(scPgid, smartCouponItem.scPgid) &&
            ObjectUtils.Companion.areEqual(vid, smartCouponItem.vid) &&
            ObjectUtils.Companion.areEqual(scMcid, smartCouponItem.scMcid);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects get equal hash
    // codes.
    return ObjectUtils.Companion.hashOf(discountType, discountAmount, itemId, itemImageUrl, itemName, itemUrl, redirectUrl, shopId, shopMngId, shopName, startTime, endTime, scClid, itemPrice, scPgid, vid, scMcid);
  }

  @Override
  public String toString() {
    return "class SmartCouponItem {\n" +
            "    discountType: " + indent(discountType) + "\n" +
            "    discountAmount: " + indent(discountAmount) + "\n" +
            "    itemId: " + indent(itemId) + "\n" +
            "    itemImageUrl: " + indent(itemImageUrl) + "\n" +
            "    itemName: " + indent(itemName) + "\n" +
            "    itemUrl: " + indent(itemUrl) + "\n" +
            "    redirectUrl: " + indent(redirectUrl) + "\n" +
            "    shopId: " + indent(shopId) + "\n" +
            "    shopMngId: " + indent(shopMngId) + "\n" +
            "    shopName: " + indent(shopName) + "\n" +
            "    startTime: " + indent(startTime) + "\n" +
            "    endTime: " + indent(endTime) + "\n" +
            "    scClid: " + indent(scClid) + "\n" +
            "    itemPrice: " + indent(itemPrice) + "\n" +
            "    scPgid: " + indent(scPgid) + "\n" +
            "    vid: " + indent(vid) + "\n" +
            "    scMcid: " + indent(scMcid) + "\n" +
            "}";
  }

}
