/*
 * Holds two nested objects, fees and expeditedDelivery, which Gson fills from JSON keys of the
 * same names and which travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move the two fields in one fixed order, and CREATOR hands that constructor to
 * the platform. equals, hashCode and toString all work over these same two fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingVariant implements Parcelable {
  @SerializedName("fees")
  public ShippingVariantFees fees = null;

  @SerializedName("expeditedDelivery")
  public ExpeditedDelivery expeditedDelivery = null;

  public ShippingVariant() {
  }

  /**
   * Adds four spaces after every line break, so a nested object's multi-line toString stays
   * indented under its field name; a null field prints as the word null, and a one-line value is
   * unchanged.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion.areEqual(this.fees, ((ShippingVariant) o).fees) &&
        ObjectUtils.Companion
            .areEqual(this.expeditedDelivery, ((ShippingVariant) o).expeditedDelivery);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(this.fees, this.expeditedDelivery);
  }

  @Override
  public String toString() {
    return "class ShippingVariant {\n" +
        "    fees: " + toIndentedString(this.fees) + "\n" +
        "    expeditedDelivery: " + toIndentedString(this.expeditedDelivery) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // The Parcel constructor reads fields in exactly this order, so adding or reordering a field
    // here needs the same change there.
    dest.writeValue(fees);
    dest.writeValue(expeditedDelivery);
  }

  public ShippingVariant(Parcel in) {
    fees = (ShippingVariantFees) in.readValue(ShippingVariantFees.class.getClassLoader());
    expeditedDelivery =
        (ExpeditedDelivery) in.readValue(ExpeditedDelivery.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ShippingVariant> CREATOR =
      new Parcelable.Creator<ShippingVariant>() {
        @Override
        public ShippingVariant createFromParcel(Parcel source) {
          return new ShippingVariant(source);
        }

        @Override
        public ShippingVariant[] newArray(int size) {
          return new ShippingVariant[size];
        }
      };
}
