/*
 * Carries two display flags, a hit count and a list of per-shop item entries, each bound by Gson
 * to a JSON key of the same name. equals, hashCode and toString all cover the same four fields.
 * writeToParcel and the Parcel constructor move them in one fixed order: dispItemFlag,
 * dispPriceFlag, hits, featuredItemList. A new field has to be added in all five places, with
 * write and read order kept aligned, or parcelled objects come back with values shifted into the
 * wrong fields.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeaturedItemInfoResponse implements Parcelable {

  @SerializedName("dispItemFlag")
  public Integer dispItemFlag = null;

  @SerializedName("dispPriceFlag")
  public Integer dispPriceFlag = null;

  @SerializedName("hits")
  public Integer hits = null;

  /**
   * Starts as an empty list rather than null, so a Gson result whose JSON lacks this key still has
   * a list to iterate. The Parcel constructor replaces it with whatever was written, which may be
   * null.
   */
  @SerializedName("featuredItemList")
  public List<FeaturedItemListShopInfoResponse> featuredItemList = new ArrayList<FeaturedItemListShopInfoResponse>();

  public FeaturedItemInfoResponse() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeaturedItemInfoResponse featuredItemInfoResponse = (FeaturedItemInfoResponse) o;
    return ObjectUtils.Companion.areEqual(this.dispItemFlag, featuredItemInfoResponse.dispItemFlag) &&
        ObjectUtils.Companion.areEqual(this.dispPriceFlag, featuredItemInfoResponse.dispPriceFlag) &&
        ObjectUtils.Companion.areEqual(this.hits, featuredItemInfoResponse.hits) &&
        ObjectUtils.Companion.areEqual(this.featuredItemList, featuredItemInfoResponse.featuredItemList);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return ObjectUtils.Companion.hashOf(dispItemFlag, dispPriceFlag, hits, featuredItemList);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class FeaturedItemInfoResponse {");

    sb.append("\n    dispItemFlag: ").append(toIndentedString(dispItemFlag));
    sb.append("\n    dispPriceFlag: ").append(toIndentedString(dispPriceFlag));
    sb.append("\n    hits: ").append(toIndentedString(hits));
    sb.append("\n    featuredItemList: ").append(toIndentedString(featuredItemList));
      sb.append("\n}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Each nested newline gains four spaces, so the list's multi-line output lines up under its
    // "featuredItemList:" label.
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeValue(dispItemFlag);
      out.writeValue(dispPriceFlag);
      out.writeValue(hits);
      out.writeValue(featuredItemList);
  }

  public static final Parcelable.Creator<FeaturedItemInfoResponse> CREATOR
      = new Parcelable.Creator<FeaturedItemInfoResponse>() {
    public FeaturedItemInfoResponse createFromParcel(android.os.Parcel in) {
      return new FeaturedItemInfoResponse(in);
    }

    public FeaturedItemInfoResponse[] newArray(int size) {
      return new FeaturedItemInfoResponse[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public FeaturedItemInfoResponse(android.os.Parcel in) {
      // Boxed Integer values need no custom class loader, hence null. These reads must follow the
      // write order in writeToParcel exactly.
      dispItemFlag = (Integer) in.readValue(null);
      dispPriceFlag = (Integer) in.readValue(null);
      hits = (Integer) in.readValue(null);
      // The element type's class loader lets readValue load the list entries; this is the only
      // generic cast in the constructor.
      featuredItemList = (List<FeaturedItemListShopInfoResponse>) in.readValue(FeaturedItemListShopInfoResponse.class.getClassLoader());
  }


}
