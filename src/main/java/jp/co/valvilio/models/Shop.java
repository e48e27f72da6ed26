/*
 * Models a shop record with thirteen nullable fields: four Integer, three String, one Boolean and
 * five nested objects. Gson fills each field from the JSON key named in its @SerializedName, which
 * matches the field name. writeToParcel writes all thirteen values in declaration order, and the
 * Parcel constructor reads them back in that order, passing the class loader of each nested type.
 * equals, hashCode and toString walk the same thirteen fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Shop implements Parcelable {
  @SerializedName("mobileStatus")
  public Integer mobileStatus = null;

  @SerializedName("mobileCarrierType")
  public Integer mobileCarrierType = null;

  /**
   * objectTime stays a raw String; unlike the OffsetDateTime fields in the other classes here, no
   * adapter parses it.
   */
  @SerializedName("objectTime")
  public String objectTime = null;

  @SerializedName("shopEcc")
  public ShopEcc shopEcc = null;

  @SerializedName("shopStyle")
  public ShopStyle shopStyle = null;

  @SerializedName("dataVersion")
  public Integer dataVersion = null;

  @SerializedName("shopStaff")
  public ShopStaff shopStaff = null;

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("shopName")
  public String shopName = null;

  @SerializedName("shopDb")
  public ShopDb shopDb = null;

  @SerializedName("dispDlvApp")
  public Boolean dispDlvApp = null;

  @SerializedName("shopUrl")
  public String shopUrl = null;

  @SerializedName("shopTax")
  public ShopTax shopTax = null;

  public Shop() {
  }

  /**
   * A nested line such as "    x: 1" inside a field's toString becomes "        x: 1", one indent
   * level deeper than the field name that holds it.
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
    // The class check runs before the casts below, so the (Shop) casts cannot fail, and the &&
    // chain stops at the first field that differs.
    if (o == null || getClass() != o.getClass()) return false;
    else return ObjectUtils.Companion
        .areEqual(this.mobileStatus, ((Shop) o).mobileStatus) &&
        ObjectUtils.Companion
            .areEqual(this.mobileCarrierType, ((Shop) o).mobileCarrierType) &&
        ObjectUtils.Companion.areEqual(this.objectTime, ((Shop) o).objectTime) &&
        ObjectUtils.Companion.areEqual(this.shopEcc, ((Shop) o).shopEcc) &&
        ObjectUtils.Companion.areEqual(this.shopStyle, ((Shop) o).shopStyle) &&
        ObjectUtils.Companion.areEqual(this.dataVersion, ((Shop) o).dataVersion) &&
        ObjectUtils.Companion.areEqual(this.shopStaff, ((Shop) o).shopStaff) &&
        ObjectUtils.Companion.areEqual(this.shopId, ((Shop) o).shopId) &&
        ObjectUtils.Companion.areEqual(this.shopName, ((Shop) o).shopName) &&
        ObjectUtils.Companion.areEqual(this.shopDb, ((Shop) o).shopDb) &&
        ObjectUtils.Companion.areEqual(this.dispDlvApp, ((Shop) o).dispDlvApp) &&
        ObjectUtils.Companion.areEqual(this.shopUrl, ((Shop) o).shopUrl) &&
        ObjectUtils.Companion.areEqual(this.shopTax, ((Shop) o).shopTax);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares; a field added to equals must also be
    // added here.
    return ObjectUtils.Companion
        .hashOf(this.mobileStatus, this.mobileCarrierType, this.objectTime, this.shopEcc,
            this.shopStyle, this.dataVersion, this.shopStaff, this.shopId, this.shopName, this.shopDb,
            this.dispDlvApp, this.shopUrl, this.shopTax);
  }

  @Override
  public String toString() {
    return "class Shop {\n" +
        "    mobileStatus: " + toIndentedString(this.mobileStatus) + "\n" +
        "    mobileCarrierType: " + toIndentedString(this.mobileCarrierType) + "\n" +
        "    objectTime: " + toIndentedString(this.objectTime) + "\n" +
        "    shopEcc: " + toIndentedString(this.shopEcc) + "\n" +
        "    shopStyle: " + toIndentedString(this.shopStyle) + "\n" +
        "    dataVersion: " + toIndentedString(this.dataVersion) + "\n" +
        "    shopStaff: " + toIndentedString(this.shopStaff) + "\n" +
        "    shopId: " + toIndentedString(this.shopId) + "\n" +
        "    shopName: " + toIndentedString(this.shopName) + "\n" +
        "    shopDb: " + toIndentedString(this.shopDb) + "\n" +
        "    dispDlvApp: " + toIndentedString(this.dispDlvApp) + "\n" +
        "    shopUrl: " + toIndentedString(this.shopUrl) + "\n" +
        "    shopTax: " + toIndentedString(this.shopTax) + "\n" +
        "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // Values are written in declaration order, and the Parcel constructor depends on this exact
    // sequence because a Parcel stores no field names.
    dest.writeValue(mobileStatus);
    dest.writeValue(mobileCarrierType);
    dest.writeValue(objectTime);
    dest.writeValue(shopEcc);
    dest.writeValue(shopStyle);
    dest.writeValue(dataVersion);
    dest.writeValue(shopStaff);
    dest.writeValue(shopId);
    dest.writeValue(shopName);
    dest.writeValue(shopDb);
    dest.writeValue(dispDlvApp);
    dest.writeValue(shopUrl);
    dest.writeValue(shopTax);
  }

  public Shop(Parcel in) {
    // Position matters more than type here: mobileStatus, mobileCarrierType, dataVersion and
    // shopId are all Integer, so swapping two of these reads would raise no error but would put
    // the values in the wrong fields.
    mobileStatus = (Integer) in.readValue(null);
    mobileCarrierType = (Integer) in.readValue(null);
    objectTime = (String) in.readValue(null);
    // Each nested type's own class loader lets readValue find that class while rebuilding it; the
    // Integer, String and Boolean reads pass null.
    shopEcc = (ShopEcc) in.readValue(ShopEcc.class.getClassLoader());
    shopStyle = (ShopStyle) in.readValue(ShopStyle.class.getClassLoader());
    dataVersion = (Integer) in.readValue(null);
    shopStaff = (ShopStaff) in.readValue(ShopStaff.class.getClassLoader());
    shopId = (Integer) in.readValue(null);
    shopName = (String) in.readValue(null);
    shopDb = (ShopDb) in.readValue(ShopDb.class.getClassLoader());
    dispDlvApp = (Boolean) in.readValue(null);
    shopUrl = (String) in.readValue(null);
    shopTax = (ShopTax) in.readValue(ShopTax.class.getClassLoader());
  }

  /**
   * Returning zero tells the platform that the parcel holds no special objects such as file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
    @Override
    public Shop createFromParcel(Parcel source) {
      return new Shop(source);
    }

    @Override
    public Shop[] newArray(int size) {
      return new Shop[size];
    }
  };
}
