/*
 * Holds a buy-again list result that Gson reads from JSON, and passes it between Android
 * components as a Parcelable. equals, hashCode and toString cover all four fields. The parcel
 * write and read sides have to keep the same order, since values are matched by position.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * BuyAgainResponse
 */
public class BuyAgainResponse implements Parcelable {
  @SerializedName("status")
  public String status = null;

  @SerializedName("item_count")
  public Integer itemCount = null;

  /**
   * Starts as an empty list, so when the item key is absent Gson leaves it empty rather than null;
   * the Parcel constructor replaces it with whatever was written.
   */
  @SerializedName("item")
  public List<ItemBuyagain> items = new ArrayList<>();

  @SerializedName("tracking_tag")
  public String trackingTag = null;

  public BuyAgainResponse() {

  }

  /**
   * Lets a multi-line list print under its label: each newline in the list's text gains four
   * spaces, and null prints as "null".
   */
  public final String indentValue(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BuyAgainResponse buyagainResponse = (BuyAgainResponse) o;

    // True only when all four fields match by areEqual; the ternary turns the "any differs" test
    // into false.
    return !ObjectUtils.Companion.areEqual(status, buyagainResponse.status)
        || !ObjectUtils.Companion.areEqual(itemCount, buyagainResponse.itemCount)
        || !ObjectUtils.Companion.areEqual(items, buyagainResponse.items)
        || !ObjectUtils.Companion.areEqual(trackingTag, buyagainResponse.trackingTag) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike.
    return ObjectUtils.Companion.hashOf(status, itemCount, items, trackingTag);
  }

  @Override
  public String toString() {
    // Labels follow the JSON keys for status and item, but itemCount and trackingTag are printed
    // under their field names rather than item_count and tracking_tag.
    return "class BuyAgainResponse {\n"
        + "    status: " + indentValue(status) + "\n"
        + "    itemCount: " + indentValue(itemCount) + "\n"
        + "    item: " + indentValue(items) + "\n"
        + "    trackingTag: " + indentValue(trackingTag) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order here has to match the read order in BuyAgainResponse(Parcel).
    out.writeValue(status);
    out.writeValue(itemCount);
    out.writeValue(items);
    out.writeValue(trackingTag);
  }

  public BuyAgainResponse(Parcel in) {
    status = (String) in.readValue(null);
    itemCount = (Integer) in.readValue(null);
    // The list is read with ItemBuyagain's class loader so its elements can be rebuilt; the cast
    // is unchecked, so element types are not verified here.
    items = (List<ItemBuyagain>) in.readValue(ItemBuyagain.class.getClassLoader());
    trackingTag = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<BuyAgainResponse> CREATOR
      = new Parcelable.Creator<BuyAgainResponse>() {
    @Override
    public BuyAgainResponse createFromParcel(Parcel in) {
      return new BuyAgainResponse(in);
    }

    @Override
    public BuyAgainResponse[] newArray(int size) {
      return new BuyAgainResponse[size];
    }
  };
}
