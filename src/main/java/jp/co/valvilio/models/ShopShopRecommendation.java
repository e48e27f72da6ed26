/*
 * Holds one shop record with its id, name, URL, a Double score, tracking values and a nested list
 * of ItemShopRecommendation entries. Gson fills it from snake_case JSON keys, and the Parcelable
 * methods copy it between Android components. A ShopRecommendationResponse keeps these records in
 * its shop list. writeToParcel and the Parcel constructor share one order of ten fields. equals,
 * hashCode and toString cover all ten, including the nested list.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopShopRecommendation implements Parcelable {
  @SerializedName("shop_id")
  public Integer shopId = null;

  @SerializedName("shop_name")
  public String shopName = null;

  @SerializedName("shop_url")
  public String shopUrl = null;

  /**
   * score is the only Double field. It keeps its boxed type through writeValue, so the Parcel
   * constructor's cast to Double matches.
   */
  @SerializedName("score")
  public Double score = null;

  @SerializedName("lid")
  public String lid = null;

  @SerializedName("status")
  public String status = null;

  @SerializedName("tracking_tag")
  public String trackingTag = null;

  @SerializedName("item_count")
  public Integer itemCount = null;

  @SerializedName("group_id")
  public String groupId = null;

  /**
   * Starts as an empty ArrayList instead of null, so a JSON object without an item key still
   * yields an empty list. Gson fills it element by element when the key is present.
   */
  @SerializedName("item")
  public List<ItemShopRecommendation> item = new ArrayList<ItemShopRecommendation>();

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Ten fields are compared in declaration order through ObjectUtils.Companion.areEqual. The item
   * list is compared as a whole, so the result also depends on ItemShopRecommendation's own
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopShopRecommendation shopShopRecommendation = (ShopShopRecommendation) o;
    return ObjectUtils.Companion.areEqual(this.shopId, shopShopRecommendation.shopId) &&
            ObjectUtils.Companion.areEqual(this.shopName, shopShopRecommendation.shopName) &&
            ObjectUtils.Companion.areEqual(this.shopUrl, shopShopRecommendation.shopUrl) &&
            ObjectUtils.Companion.areEqual(this.score, shopShopRecommendation.score) &&
            ObjectUtils.Companion.areEqual(this.lid, shopShopRecommendation.lid) &&
            ObjectUtils.Companion.areEqual(this.status, shopShopRecommendation.status) &&
            ObjectUtils.Companion.areEqual(this.trackingTag, shopShopRecommendation.trackingTag) &&
            ObjectUtils.Companion.areEqual(this.itemCount, shopShopRecommendation.itemCount) &&
            ObjectUtils.Companion.areEqual(this.groupId, shopShopRecommendation.groupId) &&
            ObjectUtils.Companion.areEqual(this.item, shopShopRecommendation.item);
  }

  /**
   * Uses the same ten fields as equals, so two records that are equal also hash alike.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(shopId, shopName, shopUrl, score, lid, status, trackingTag, itemCount, groupId, item);
  }

  /**
   * item is printed through toIndentedString, so each nested entry's multi-line text sits one
   * indent level deeper than this record's own lines.
   */
  @Override
  public String toString() {
    return "class ShopShopRecommendation {\n" +
            "    shopId: " + toIndentedString(shopId) + "\n" +
            "    shopName: " + toIndentedString(shopName) + "\n" +
            "    shopUrl: " + toIndentedString(shopUrl) + "\n" +
            "    score: " + toIndentedString(score) + "\n" +
            "    lid: " + toIndentedString(lid) + "\n" +
            "    status: " + toIndentedString(status) + "\n" +
            "    trackingTag: " + toIndentedString(trackingTag) + "\n" +
            "    itemCount: " + toIndentedString(itemCount) + "\n" +
            "    groupId: " + toIndentedString(groupId) + "\n" +
            "    item: " + toIndentedString(item) + "\n" +
            "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, so null fields survive the trip. The item list is
   * written entry by entry, each entry as a Parcelable. The Parcel constructor must read this same
   * order.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
      out.writeValue(shopId);
    out.writeValue(shopName);
    out.writeValue(shopUrl);
    out.writeValue(score);
    out.writeValue(lid);
    out.writeValue(status);
    out.writeValue(trackingTag);
    out.writeValue(itemCount);
    out.writeValue(groupId);
    out.writeValue(item);
  }

  public static final Parcelable.Creator<ShopShopRecommendation> CREATOR = new Parcelable.Creator<ShopShopRecommendation>() {
    @Override
    public ShopShopRecommendation createFromParcel(Parcel in) {
      return new ShopShopRecommendation(in);
    }

    @Override
    public ShopShopRecommendation[] newArray(int size) {
      return new ShopShopRecommendation[size];
    }
  };

    /**
     * Creates a new {@code ShopShopRecommendation} instance.
     */
    public ShopShopRecommendation() {}
    
    /**
     * Fields come back in the order writeToParcel wrote them. For item, the loader of
     * ItemShopRecommendation is passed so its entries can be rebuilt. That read replaces the empty
     * initial list, and it yields null if null was written.
     */
    public ShopShopRecommendation(Parcel in){
    shopId = (Integer) in.readValue(null);
    shopName = (String) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    score = (Double) in.readValue(null);
    lid = (String) in.readValue(null);
    status = (String) in.readValue(null);
    trackingTag = (String) in.readValue(null);
    itemCount = (Integer) in.readValue(null);
    groupId = (String) in.readValue(null);
    item = (List<ItemShopRecommendation>) in.readValue(ItemShopRecommendation.class.getClassLoader());
  }

}
