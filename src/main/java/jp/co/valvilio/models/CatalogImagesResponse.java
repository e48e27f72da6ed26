/*
 * Holds one catalog image's URL, alt text and sort position, read from JSON by Gson and passed as
 * a Parcelable. It has the same three fields as CatalogImagesBundleInfoResponse, but here imageUrl
 * comes first in the parcel, so the two are not interchangeable in a parcel, and getClass() in
 * equals keeps them from comparing equal.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * CatalogImagesResponse
 */
public class CatalogImagesResponse implements Parcelable {
  @SerializedName("imageUrl")
  public String imageUrl = null;

  @SerializedName("imageAlt")
  public String imageAlt = null;

  /**
   * JSON key orderBy maps to order; it is boxed, so an absent value stays null.
   */
  @SerializedName("orderBy")
  public Integer order = null;

  public CatalogImagesResponse() {

  }

  /**
   * Formats a field for toString: null becomes "null", and multi-line values are indented four
   * spaces.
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

    CatalogImagesResponse catalogImagesResponse = (CatalogImagesResponse) o;

    // True only when all three fields match by areEqual; the ternary flips the "any differs" test.
    return !ObjectUtils.Companion.areEqual(imageUrl, catalogImagesResponse.imageUrl)
        || !ObjectUtils.Companion.areEqual(imageAlt, catalogImagesResponse.imageAlt)
        || !ObjectUtils.Companion.areEqual(order, catalogImagesResponse.order) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return ObjectUtils.Companion.hashOf(imageUrl, imageAlt, order);
  }

  @Override
  public String toString() {
    return "class CatalogImagesResponse {\n"
        + "    imageUrl: " + indentValue(imageUrl) + "\n"
        + "    imageAlt: " + indentValue(imageAlt) + "\n"
        + "    orderBy: " + indentValue(order) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order, imageUrl then imageAlt then order, has to match CatalogImagesResponse(Parcel).
    out.writeValue(imageUrl);
    out.writeValue(imageAlt);
    out.writeValue(order);
  }

  /**
   * Reads by position in writeToParcel's order; the two strings would swap silently if either side
   * changed alone.
   */
  public CatalogImagesResponse(Parcel in) {
    imageUrl = (String) in.readValue(null);
    imageAlt = (String) in.readValue(null);
    order = (Integer) in.readValue(null);
  }

  public static final Parcelable.Creator<CatalogImagesResponse> CREATOR
      = new Parcelable.Creator<CatalogImagesResponse>() {
    @Override
    public CatalogImagesResponse createFromParcel(Parcel in) {
      return new CatalogImagesResponse(in);
    }

    @Override
    public CatalogImagesResponse[] newArray(int size) {
      return new CatalogImagesResponse[size];
    }
  };
}
