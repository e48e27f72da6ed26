/*
 * Describes one shop item and its bundle as delivered in JSON. It holds names and captions, shop,
 * item and generId ids, price fields, sale and tax flags, and three nested objects for catalog
 * images, inventory and the bundle itself. Gson fills the seventeen public fields by the keys in
 * their @SerializedName annotations and leaves any absent key null. Every field is boxed, so
 * callers must check for null before unboxing. For Parcel transport, writeToParcel writes the
 * fields in a fixed sequence and the Parcel constructor reads that exact sequence back. equals,
 * hashCode and toString cover the same seventeen fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public class BundleInfoResponse implements Parcelable{
  public static final Creator<BundleInfoResponse> CREATOR = new Creator<BundleInfoResponse>() {
    @Override
    public BundleInfoResponse createFromParcel(Parcel in) {
      return new BundleInfoResponse(in);
    }

    @Override
    public BundleInfoResponse[] newArray(int size) {
      return new BundleInfoResponse[size];
    }
  };
  @SerializedName("primaryItem")
  public String primaryItem = null;

  @SerializedName("itemName")
  public String itemName = null;

  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("itemId")
  public Integer itemId = null;

  @SerializedName("mobileCatchCopy")
  public String mobileCatchCopy = null;

  @SerializedName("smartItemCaption")
  public String smartItemCaption = null;

  @SerializedName("generId")
  public Integer generId = null;

  @SerializedName("timeSale")
  public Boolean timeSale = null;

  @SerializedName("isSaleButtonOn")
  public Boolean isSaleButtonOn = null;

  /**
   * This is a boxed Integer, so Gson needs a whole JSON number here; a value such as 1.5 makes the
   * parse fail. taxIncludedPrice below is a Double and can hold a fraction.
   */
  @SerializedName("price")
  public Integer price = null;

  /**
   * Gson parses this and the next two fields into their own model types. When parcelled, they go
   * through writeValue as whole values, and readValue needs their class loaders to rebuild them.
   */
  @SerializedName("catalogImages")
  public CatalogImagesBundleInfoResponse catalogImages = null;

  @SerializedName("inventoryModel")
  public InventoryModelResponse inventoryModel = null;

  @SerializedName("bundle")
  public BundleResponse bundle = null;

  @SerializedName("includedTax")
  public Boolean includedTax = null;

  @SerializedName("mobileItemCaption")
  public String mobileItemCaption = null;

  @SerializedName("includedPostage")
  public Boolean includedPostage = null;

  @SerializedName("taxIncludedPrice")
  public Double taxIncludedPrice = null;

  public BundleInfoResponse() {}


  @Override
  public boolean equals(Object o) {
    // The identity check returns at once, without comparing any of the seventeen fields.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BundleInfoResponse bundleInfoResponse = (BundleInfoResponse) o;
    // The && chain stops at the first field that differs, so the order of the comparisons changes
    // only how much work is done, not the result.
    return ObjectUtils.Companion.areEqual(this.primaryItem, bundleInfoResponse.primaryItem) &&
        ObjectUtils.Companion.areEqual(this.itemName, bundleInfoResponse.itemName) &&
        ObjectUtils.Companion.areEqual(this.shopId, bundleInfoResponse.shopId) &&
        ObjectUtils.Companion.areEqual(this.itemId, bundleInfoResponse.itemId) &&
        ObjectUtils.Companion.areEqual(this.mobileCatchCopy, bundleInfoResponse.mobileCatchCopy) &&
        ObjectUtils.Companion.areEqual(this.smartItemCaption, bundleInfoResponse.smartItemCaption) &&
        ObjectUtils.Companion.areEqual(this.generId, bundleInfoResponse.generId) &&
        ObjectUtils.Companion.areEqual(this.timeSale, bundleInfoResponse.timeSale) &&
        ObjectUtils.Companion.areEqual(this.isSaleButtonOn, bundleInfoResponse.isSaleButtonOn) &&
        ObjectUtils.Companion.areEqual(this.price, bundleInfoResponse.price) &&
        ObjectUtils.Companion.areEqual(this.catalogImages, bundleInfoResponse.catalogImages) &&
        ObjectUtils.Companion.areEqual(this.inventoryModel, bundleInfoResponse.inventoryModel) &&
        ObjectUtils.Companion.areEqual(this.bundle, bundleInfoResponse.bundle) &&
        ObjectUtils.Companion.areEqual(this.includedTax, bundleInfoResponse.includedTax) &&
        ObjectUtils.Companion.areEqual(this.mobileItemCaption, bundleInfoResponse.mobileItemCaption) &&
        ObjectUtils.Companion.areEqual(this.includedPostage, bundleInfoResponse.includedPostage) &&
        ObjectUtils.Companion.areEqual(this.taxIncludedPrice, bundleInfoResponse.taxIncludedPrice);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals, so that equal objects get equal hashes. A field added
    // to one must be added to the other.
    return ObjectUtils.Companion.hashOf(primaryItem, itemName, shopId, itemId, mobileCatchCopy, smartItemCaption, generId, timeSale, isSaleButtonOn, price, catalogImages, inventoryModel, bundle, includedTax, mobileItemCaption, includedPostage, taxIncludedPrice);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field in declaration order. The nested objects are indented a further
    // level by toIndentedString.
    sb.append("class BundleInfoResponse {\n");

    sb.append("    primaryItem: ").append(toIndentedString(primaryItem)).append("\n");
    sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    mobileCatchCopy: ").append(toIndentedString(mobileCatchCopy)).append("\n");
    sb.append("    smartItemCaption: ").append(toIndentedString(smartItemCaption)).append("\n");
    sb.append("    generId: ").append(toIndentedString(generId)).append("\n");
    sb.append("    timeSale: ").append(toIndentedString(timeSale)).append("\n");
    sb.append("    isSaleButtonOn: ").append(toIndentedString(isSaleButtonOn)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    catalogImages: ").append(toIndentedString(catalogImages)).append("\n");
    sb.append("    inventoryModel: ").append(toIndentedString(inventoryModel)).append("\n");
    sb.append("    bundle: ").append(toIndentedString(bundle)).append("\n");
    sb.append("    includedTax: ").append(toIndentedString(includedTax)).append("\n");
    sb.append("    mobileItemCaption: ").append(toIndentedString(mobileItemCaption)).append("\n");
    sb.append("    includedPostage: ").append(toIndentedString(includedPostage)).append("\n");
    sb.append("    taxIncludedPrice: ").append(toIndentedString(taxIncludedPrice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Zero because none of the fields is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Each writeValue puts a type tag before the data, so null and boxed values come back as they
    // were. The flags argument i is unused. This sequence is the contract with the Parcel
    // constructor.
    parcel.writeValue(primaryItem);
    parcel.writeValue(itemName);
    parcel.writeValue(shopId);
    parcel.writeValue(itemId);
    parcel.writeValue(mobileCatchCopy);
    parcel.writeValue(smartItemCaption);
    parcel.writeValue(generId);
    parcel.writeValue(timeSale);
    parcel.writeValue(isSaleButtonOn);
    parcel.writeValue(price);
    parcel.writeValue(catalogImages);
    parcel.writeValue(inventoryModel);
    parcel.writeValue(bundle);
    parcel.writeValue(includedTax);
    parcel.writeValue(mobileItemCaption);
    parcel.writeValue(includedPostage);
    parcel.writeValue(taxIncludedPrice);
  }

  /**
   * Boxed and String fields are read with a null class loader. The three nested types pass their
   * own class loader so that readValue can find their classes. Reading out of turn puts a value of
   * the wrong type under a cast and throws ClassCastException.
   */
  public BundleInfoResponse(Parcel in) {
    primaryItem = (String) in.readValue(null);
    itemName = (String) in.readValue(null);
    shopId = (Integer) in.readValue(null);
    itemId = (Integer) in.readValue(null);
    mobileCatchCopy = (String) in.readValue(null);
    smartItemCaption = (String) in.readValue(null);
    generId = (Integer) in.readValue(null);
    timeSale = (Boolean) in.readValue(null);
    isSaleButtonOn = (Boolean) in.readValue(null);
    price = (Integer) in.readValue(null);
    catalogImages = (CatalogImagesBundleInfoResponse) in.readValue(CatalogImagesBundleInfoResponse.class.getClassLoader());
    inventoryModel = (InventoryModelResponse) in.readValue(InventoryModelResponse.class.getClassLoader());
    bundle = (BundleResponse) in.readValue(BundleResponse.class.getClassLoader());
    includedTax = (Boolean) in.readValue(null);
    mobileItemCaption = (String) in.readValue(null);
    includedPostage = (Boolean) in.readValue(null);
    taxIncludedPrice = (Double) in.readValue(null);
  }
}
