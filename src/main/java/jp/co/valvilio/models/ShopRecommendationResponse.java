/*
 * Holds a response with four scalar fields and a list of ShopShopRecommendation entries, filled by
 * Gson from the snake_case keys in the annotations and passed between Android components as a
 * Parcelable. The shop list starts empty rather than null, so equals, hashCode and toString also
 * depend on the entries' own versions of those methods. writeToParcel and the Parcel constructor
 * handle the five fields in the same order, and the list is written and read one entry at a time.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopRecommendationResponse implements Parcelable {
  @SerializedName("lid")
  public String lid = null;

  @SerializedName("status")
  public String status = null;

  @SerializedName("tracking_tag")
  public String trackingTag = null;

  @SerializedName("shop_count")
  public Integer shopCount = null;

  /**
   * Gson uses the no-argument constructor, so when the shop key is missing the empty ArrayList
   * from this initializer stays in place.
   */
  @SerializedName("shop")
  public List<ShopShopRecommendation> shop = new ArrayList<ShopShopRecommendation>();

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public final String toIndentedString(Object o) {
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
    ShopRecommendationResponse shopRecommendationResponse = (ShopRecommendationResponse) o;
    return ObjectUtils.Companion.areEqual(this.lid, shopRecommendationResponse.lid) &&
            ObjectUtils.Companion.areEqual(this.status, shopRecommendationResponse.status) &&
            ObjectUtils.Companion.areEqual(this.trackingTag, shopRecommendationResponse.trackingTag) &&
            ObjectUtils.Companion.areEqual(this.shopCount, shopRecommendationResponse.shopCount) &&
            ObjectUtils.Companion.areEqual(this.shop, shopRecommendationResponse.shop);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(lid, status, trackingTag, shopCount, shop);
  }

  @Override
  public String toString() {
    // shop goes through toIndentedString, so each entry's multi-line toString output is indented
    // one level under the shop label.
    return "class ShopRecommendationResponse {\n" +
            "    lid: " + toIndentedString(lid) + "\n" +
            "    status: " + toIndentedString(status) + "\n" +
            "    trackingTag: " + toIndentedString(trackingTag) + "\n" +
            "    shopCount: " + toIndentedString(shopCount) + "\n" +
            "    shop: " + toIndentedString(shop) + "\n" +
            "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
      out.writeValue(lid);
    out.writeValue(status);
    out.writeValue(trackingTag);
    out.writeValue(shopCount);
    // writeValue writes a List entry by entry, and each ShopShopRecommendation is written as a
    // Parcelable with its class name, so that class's own writeToParcel runs here.
    out.writeValue(shop);
  }

  public static final Parcelable.Creator<ShopRecommendationResponse> CREATOR = new Parcelable.Creator<ShopRecommendationResponse>() {
    @Override
    public ShopRecommendationResponse createFromParcel(Parcel in) {
      return new ShopRecommendationResponse(in);
    }

    @Override
    public ShopRecommendationResponse[] newArray(int size) {
      return new ShopRecommendationResponse[size];
    }
  };

    /**
     * Creates a new {@code ShopRecommendationResponse} instance.
     */
    public ShopRecommendationResponse() {}
    
    public ShopRecommendationResponse(Parcel in){
    lid = (String) in.readValue(null);
    status = (String) in.readValue(null);
    trackingTag = (String) in.readValue(null);
    shopCount = (Integer) in.readValue(null);
    // The entry class's loader lets the framework find ShopShopRecommendation and its CREATOR
    // while rebuilding the entries. The result replaces the empty list from the field initializer,
    // and a list written as null reads back as null.
    shop = (List<ShopShopRecommendation>) in.readValue(ShopShopRecommendation.class.getClassLoader());
  }

}
