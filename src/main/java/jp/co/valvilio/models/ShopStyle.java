/*
 * Holds nine integer values, each read by Gson from the JSON key in its annotation and passed
 * between Android components as a Parcelable. Every field is a nullable Integer, so an absent key
 * stays null rather than becoming 0. writeToParcel writes the nine fields in declaration order,
 * and the Parcel constructor reads them back in that same order. equals, hashCode and toString
 * each use all nine fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopStyle implements Parcelable {
  /**
   * All fields are boxed Integer rather than int, so null marks a missing key, and a present zero
   * can be told apart from an absent value.
   */
  @SerializedName("mobileStatus")
  public Integer mobileStatus = null;

  @SerializedName("minCharge")
  public Integer minCharge = null;

  @SerializedName("giftType")
  public Integer giftType = null;

  @SerializedName("dataVersion")
  public Integer dataVersion = null;

  @SerializedName("mobileCarrierType")
  public Integer mobileCarrierType = null;

  @SerializedName("forumType")
  public Integer forumType = null;

  @SerializedName("bizStatus")
  public Integer bizStatus = null;

  @SerializedName("planId")
  public Integer planId = null;

  @SerializedName("authStatus")
  public Integer authStatus = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public final String toIndentedString(Object o) {
    // Prints the text null for an unset field so toString never throws on one.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * True only for another ShopStyle of exactly this class whose nine fields all match through
   * ObjectUtils.Companion.areEqual. The first field that differs makes it false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopStyle shopStyle = (ShopStyle) o;
    return ObjectUtils.Companion.areEqual(this.mobileStatus, shopStyle.mobileStatus) &&
            ObjectUtils.Companion.areEqual(this.minCharge, shopStyle.minCharge) &&
            ObjectUtils.Companion.areEqual(this.giftType, shopStyle.giftType) &&
            ObjectUtils.Companion.areEqual(this.dataVersion, shopStyle.dataVersion) &&
            ObjectUtils.Companion.areEqual(this.mobileCarrierType, shopStyle.mobileCarrierType) &&
            ObjectUtils.Companion.areEqual(this.forumType, shopStyle.forumType) &&
            ObjectUtils.Companion.areEqual(this.bizStatus, shopStyle.bizStatus) &&
            ObjectUtils.Companion.areEqual(this.planId, shopStyle.planId) &&
            ObjectUtils.Companion.areEqual(this.authStatus, shopStyle.authStatus);
  }

  /**
   * Hashes the same nine fields that equals compares, keeping hashes consistent with equality.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(mobileStatus, minCharge, giftType, dataVersion, mobileCarrierType, forumType, bizStatus, planId, authStatus);
  }

  @Override
  public String toString() {
    return "class ShopStyle {\n" +
            "    mobileStatus: " + toIndentedString(mobileStatus) + "\n" +
            "    minCharge: " + toIndentedString(minCharge) + "\n" +
            "    giftType: " + toIndentedString(giftType) + "\n" +
            "    dataVersion: " + toIndentedString(dataVersion) + "\n" +
            "    mobileCarrierType: " + toIndentedString(mobileCarrierType) + "\n" +
            "    forumType: " + toIndentedString(forumType) + "\n" +
            "    bizStatus: " + toIndentedString(bizStatus) + "\n" +
            "    planId: " + toIndentedString(planId) + "\n" +
            "    authStatus: " + toIndentedString(authStatus) + "\n" +
            "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each Integer is written with a type tag by writeValue, so null fields are kept. The Parcel
   * constructor reads by position, so this order and the one there must change together.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
      out.writeValue(mobileStatus);
    out.writeValue(minCharge);
    out.writeValue(giftType);
    out.writeValue(dataVersion);
    out.writeValue(mobileCarrierType);
    out.writeValue(forumType);
    out.writeValue(bizStatus);
    out.writeValue(planId);
    out.writeValue(authStatus);
  }

  /**
   * The framework reads this public static field to rebuild ShopStyle objects. createFromParcel
   * calls the Parcel constructor, and newArray returns an array of null slots.
   */
  public static final Parcelable.Creator<ShopStyle> CREATOR = new Parcelable.Creator<ShopStyle>() {
    @Override
    public ShopStyle createFromParcel(Parcel in) {
      return new ShopStyle(in);
    }

    @Override
    public ShopStyle[] newArray(int size) {
      return new ShopStyle[size];
    }
  };

    /**
     * Creates a new {@code ShopStyle} instance.
     */
    public ShopStyle() {}
    
    /**
     * Reads the nine values in the same order writeToParcel wrote them. A null class loader is
     * enough because each value is a boxed Integer.
     */
    public ShopStyle(Parcel in){
    mobileStatus = (Integer) in.readValue(null);
    minCharge = (Integer) in.readValue(null);
    giftType = (Integer) in.readValue(null);
    dataVersion = (Integer) in.readValue(null);
    mobileCarrierType = (Integer) in.readValue(null);
    forumType = (Integer) in.readValue(null);
    bizStatus = (Integer) in.readValue(null);
    planId = (Integer) in.readValue(null);
    authStatus = (Integer) in.readValue(null);
  }

}
