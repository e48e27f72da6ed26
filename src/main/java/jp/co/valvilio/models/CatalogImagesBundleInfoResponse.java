/*
 * Holds one catalog image entry of a bundle: alt text, image URL and sort position, read from JSON
 * by Gson and passed as a Parcelable. equals, hashCode and toString use all three fields. The
 * parcel is written and read in the order imageAlt, imageUrl, order, and both sides must stay in
 * step.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * CatalogImagesBundleInfoResponse
 */
public class CatalogImagesBundleInfoResponse implements Parcelable {
  @SerializedName("imageAlt")
  public String imageAlt = null;

  @SerializedName("imageUrl")
  public String imageUrl = null;

  /**
   * JSON key orderBy maps to order; it is boxed, so an absent value stays null rather than 0.
   */
  @SerializedName("orderBy")
  public Integer order = null;

  public CatalogImagesBundleInfoResponse() {

  }

  /**
   * Formats a field for toString: null becomes "null", and the lines of a multi-line value gain
   * four spaces.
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

    CatalogImagesBundleInfoResponse catalogImagesBundleInfoResponse =
        (CatalogImagesBundleInfoResponse) o;

    // True only when all three fields match by areEqual; the ternary flips the "any differs" test.
    return !ObjectUtils.Companion.areEqual(imageAlt, catalogImagesBundleInfoResponse.imageAlt)
        || !ObjectUtils.Companion.areEqual(imageUrl, catalogImagesBundleInfoResponse.imageUrl)
        || !ObjectUtils.Companion.areEqual(order, catalogImagesBundleInfoResponse.order) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects hash alike.
    return ObjectUtils.Companion.hashOf(imageAlt, imageUrl, order);
  }

  @Override
  public String toString() {
    // The order field is labelled orderBy, after its JSON key.
    return "class CatalogImagesBundleInfoResponse {\n"
        + "    imageAlt: " + indentValue(imageAlt) + "\n"
        + "    imageUrl: " + indentValue(imageUrl) + "\n"
        + "    orderBy: " + indentValue(order) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The read side in CatalogImagesBundleInfoResponse(Parcel) expects exactly this order.
    out.writeValue(imageAlt);
    out.writeValue(imageUrl);
    out.writeValue(order);
  }

  public CatalogImagesBundleInfoResponse(Parcel in) {
    imageAlt = (String) in.readValue(null);
    imageUrl = (String) in.readValue(null);
    // The null loader means Parcel's default loader, which is enough for String and Integer
    // values.
    order = (Integer) in.readValue(null);
  }

  public static final Parcelable.Creator<CatalogImagesBundleInfoResponse> CREATOR
      = new Parcelable.Creator<CatalogImagesBundleInfoResponse>() {
    @Override
    public CatalogImagesBundleInfoResponse createFromParcel(Parcel in) {
      return new CatalogImagesBundleInfoResponse(in);
    }

    @Override
    public CatalogImagesBundleInfoResponse[] newArray(int size) {
      return new CatalogImagesBundleInfoResponse[size];
    }
  };
}
