/*
 * Groups a fees object and an expedited-delivery object for one item's shipping choice. Gson reads
 * them from the JSON keys fees and expeditedDelivery, and the object travels between Android
 * components as a Parcelable. The two fields are written and read in one fixed order, and equals,
 * hashCode and toString all work over these same two fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingVariantItemResponse implements Parcelable {
  @SerializedName("fees")
  public ShippingVariantItemResponseFees fees = null;

  @SerializedName("expeditedDelivery")
  public ShippingVariantItemResponseExpeditedDelivery expeditedDelivery = null;

  public ShippingVariantItemResponse() {
  }

  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Two instances are equal only when they have the exact same runtime class and both nested
    // fields compare equal through ObjectUtils.Companion.areEqual.
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion.areEqual(this.fees, ((ShippingVariantItemResponse) o).fees) &&
        ObjectUtils.Companion
            .areEqual(this.expeditedDelivery, ((ShippingVariantItemResponse) o).expeditedDelivery);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(this.fees, this.expeditedDelivery);
  }

  @Override
  public String toString() {
    return "class ShippingVariantItemResponse {\n" +
        "    fees: " + toIndentedString(this.fees) + "\n" +
        "    expeditedDelivery: " + toIndentedString(this.expeditedDelivery) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(fees);
    dest.writeValue(expeditedDelivery);
  }

  public ShippingVariantItemResponse(Parcel in) {
    // The loader of each expected class is passed so that readValue can find that class when it
    // rebuilds the nested value; the cast fails if the parcel holds a different type at this
    // position.
    fees = (ShippingVariantItemResponseFees) in
        .readValue(ShippingVariantItemResponseFees.class.getClassLoader());
    expeditedDelivery = (ShippingVariantItemResponseExpeditedDelivery) in
        .readValue(ShippingVariantItemResponseExpeditedDelivery.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShippingVariantItemResponse> CREATOR =
      new Parcelable.Creator<ShippingVariantItemResponse>() {
        @Override
        public ShippingVariantItemResponse createFromParcel(Parcel source) {
          return new ShippingVariantItemResponse(source);
        }

        @Override
        public ShippingVariantItemResponse[] newArray(int size) {
          return new ShippingVariantItemResponse[size];
        }
      };
}
