/*
 * Describes one featured item together with the shop it belongs to: shop id, name and code, item
 * id, code, URL and name, a price, a tax flag and an image URL. Each field is bound by Gson to a
 * JSON key of the same spelling. The class gives these ten fields value equality, a matching hash,
 * a labelled toString and Parcel support. writeToParcel and the Parcel constructor must list the
 * fields in the same order, because readValue returns values by position, not by name. Swapping
 * two String reads would silently exchange, for example, itemUrl and imageUrl.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeaturedItemListShopInfoResponse implements Parcelable {

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("shopName")
  public String shopName = null;

  @SerializedName("shopCode")
  public String shopCode = null;

  @SerializedName("itemId")
  public Integer itemId = null;

  @SerializedName("itemCode")
  public String itemCode = null;

  @SerializedName("itemUrl")
  public String itemUrl = null;

  @SerializedName("itemName")
  public String itemName = null;

  @SerializedName("itemPrice")
  public Integer itemPrice = null;

  /**
   * The JSON key is spelled "taxFlg". Renaming the Java field is harmless only while this
   * annotation keeps that spelling.
   */
  @SerializedName("taxFlg")
  public Integer taxFlg = null;

  @SerializedName("imageUrl")
  public String imageUrl = null;

  public FeaturedItemListShopInfoResponse() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeaturedItemListShopInfoResponse featuredItemListShopInfoResponse = (FeaturedItemListShopInfoResponse) o;
    // Compares all ten fields and stops at the first mismatch, since && short-circuits. The
    // getClass check above means a subclass instance never equals this class.
    return ObjectUtils.Companion.areEqual(this.shopId, featuredItemListShopInfoResponse.shopId) &&
        ObjectUtils.Companion.areEqual(this.shopName, featuredItemListShopInfoResponse.shopName) &&
        ObjectUtils.Companion.areEqual(this.shopCode, featuredItemListShopInfoResponse.shopCode) &&
        ObjectUtils.Companion.areEqual(this.itemId, featuredItemListShopInfoResponse.itemId) &&
        ObjectUtils.Companion.areEqual(this.itemCode, featuredItemListShopInfoResponse.itemCode) &&
        ObjectUtils.Companion.areEqual(this.itemUrl, featuredItemListShopInfoResponse.itemUrl) &&
        ObjectUtils.Companion.areEqual(this.itemName, featuredItemListShopInfoResponse.itemName) &&
        ObjectUtils.Companion.areEqual(this.itemPrice, featuredItemListShopInfoResponse.itemPrice) &&
        ObjectUtils.Companion.areEqual(this.taxFlg, featuredItemListShopInfoResponse.taxFlg) &&
        ObjectUtils.Companion.areEqual(this.imageUrl, featuredItemListShopInfoResponse.imageUrl);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, in the same order. Any field added to one must be added
    // to the other to keep the equals/hashCode contract.
    return ObjectUtils.Companion.hashOf(shopId, shopName, shopCode, itemId, itemCode, itemUrl, itemName, itemPrice, taxFlg, imageUrl);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class FeaturedItemListShopInfoResponse {");

    sb.append("\n    shopId: ").append(toIndentedString(shopId));
    sb.append("\n    shopName: ").append(toIndentedString(shopName));
    sb.append("\n    shopCode: ").append(toIndentedString(shopCode));
    sb.append("\n    itemId: ").append(toIndentedString(itemId));
    sb.append("\n    itemCode: ").append(toIndentedString(itemCode));
    sb.append("\n    itemUrl: ").append(toIndentedString(itemUrl));
    sb.append("\n    itemName: ").append(toIndentedString(itemName));
    sb.append("\n    itemPrice: ").append(toIndentedString(itemPrice));
    sb.append("\n    taxFlg: ").append(toIndentedString(taxFlg));
    sb.append("\n    imageUrl: ").append(toIndentedString(imageUrl));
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
    // Example: "x\ny" becomes "x\n    y". The first line is left alone because the label before it
    // already supplies the indentation.
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  /**
   * This order is the parcel layout, shopId first and imageUrl tenth. The Parcel constructor reads
   * the values back in exactly this sequence.
   */
  public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeValue(shopId);
      out.writeValue(shopName);
      out.writeValue(shopCode);
      out.writeValue(itemId);
      out.writeValue(itemCode);
      out.writeValue(itemUrl);
      out.writeValue(itemName);
      out.writeValue(itemPrice);
      out.writeValue(taxFlg);
      out.writeValue(imageUrl);
  }

  public static final Parcelable.Creator<FeaturedItemListShopInfoResponse> CREATOR
      = new Parcelable.Creator<FeaturedItemListShopInfoResponse>() {
    public FeaturedItemListShopInfoResponse createFromParcel(android.os.Parcel in) {
      return new FeaturedItemListShopInfoResponse(in);
    }

    // Lets Parcel allocate a typed array, every slot null, when it reads an array of these
    // objects.
    public FeaturedItemListShopInfoResponse[] newArray(int size) {
      return new FeaturedItemListShopInfoResponse[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public FeaturedItemListShopInfoResponse(android.os.Parcel in) {
      // A null class loader suffices because only Integer and String values come back.
      shopId = (Integer) in.readValue(null);
      shopName = (String) in.readValue(null);
      shopCode = (String) in.readValue(null);
      itemId = (Integer) in.readValue(null);
      itemCode = (String) in.readValue(null);
      itemUrl = (String) in.readValue(null);
      itemName = (String) in.readValue(null);
      itemPrice = (Integer) in.readValue(null);
      taxFlg = (Integer) in.readValue(null);
      imageUrl = (String) in.readValue(null);
  }


}
