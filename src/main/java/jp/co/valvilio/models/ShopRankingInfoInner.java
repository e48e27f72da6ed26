/*
 * Holds a flat record of 23 values, read by Gson from the JSON keys named in the @SerializedName
 * annotations and passed between Android components as a Parcelable. Every field is a nullable
 * boxed number or String that starts as null, so a key missing from the JSON leaves its field
 * null. writeToParcel and the Parcel constructor walk the same 23 fields in the same order, and
 * CREATOR hands incoming Parcels to that constructor. equals, hashCode and toString each cover all
 * 23 fields, so a new field has to be added in five places.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopRankingInfoInner implements Parcelable {
  @SerializedName("shopId")
  public Integer shopId = null;

  @SerializedName("asurakuFlg")
  public Integer asurakuFlg = null;

  @SerializedName("creditFlg")
  public Integer creditFlg = null;

  @SerializedName("itemPostage")
  public Integer itemPostage = null;

  @SerializedName("displayPostageFlg")
  public String displayPostageFlg = null;

  @SerializedName("displayPrice")
  public String displayPrice = null;

  @SerializedName("displayReviewAve")
  public String displayReviewAve = null;

  @SerializedName("displayReviewNum")
  public String displayReviewNum = null;

  @SerializedName("genrePath")
  public String genrePath = null;

  @SerializedName("itemType")
  public Integer itemType = null;

  @SerializedName("link")
  public String link = null;

  @SerializedName("mobileUrl")
  public String mobileUrl = null;

  /**
   * itemId is the only Long field, so it can hold ids beyond the Integer range. The Parcel
   * constructor casts it back to Long, which matches what writeValue stored for a boxed Long.
   */
  @SerializedName("itemId")
  public Long itemId = null;

  @SerializedName("itemImage128")
  public String itemImage128 = null;

  @SerializedName("itemImage64")
  public String itemImage64 = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("itemPrice")
  public Integer itemPrice = null;

  @SerializedName("rank")
  public Integer rank = null;

  /**
   * itemReviewAverage is a Float, the only fractional field here. It goes through the Parcel as a
   * Float and comes back as one.
   */
  @SerializedName("itemReviewAverage")
  public Float itemReviewAverage = null;

  @SerializedName("itemReviewCount")
  public Integer itemReviewCount = null;

  @SerializedName("reviewUrl")
  public String reviewUrl = null;

  @SerializedName("serviceType")
  public Integer serviceType = null;

  @SerializedName("taxFlg")
  public Integer taxFlg = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing a NullPointerException from
    // toString().
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value get the four-space indent. A value of x, a line break,
    // then y comes out as x, a line break, four spaces, then y. A value with no line break is
    // returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Two objects are equal only when the other is exactly this class and all 23 fields match pair
   * by pair through ObjectUtils.Companion.areEqual. The chain stops at the first field that
   * differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof keeps equality symmetric, because a
    // subclass instance never equals a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopRankingInfoInner shopRankingInfoInner = (ShopRankingInfoInner) o;
    return ObjectUtils.Companion.areEqual(this.shopId, shopRankingInfoInner.shopId) &&
            ObjectUtils.Companion.areEqual(this.asurakuFlg, shopRankingInfoInner.asurakuFlg) &&
            ObjectUtils.Companion.areEqual(this.creditFlg, shopRankingInfoInner.creditFlg) &&
            ObjectUtils.Companion.areEqual(this.itemPostage, shopRankingInfoInner.itemPostage) &&
            ObjectUtils.Companion.areEqual(this.displayPostageFlg, shopRankingInfoInner.displayPostageFlg) &&
            ObjectUtils.Companion.areEqual(this.displayPrice, shopRankingInfoInner.displayPrice) &&
            ObjectUtils.Companion.areEqual(this.displayReviewAve, shopRankingInfoInner.displayReviewAve) &&
            ObjectUtils.Companion.areEqual(this.displayReviewNum, shopRankingInfoInner.displayReviewNum) &&
            ObjectUtils.Companion.areEqual(this.genrePath, shopRankingInfoInner.genrePath) &&
            ObjectUtils.Companion.areEqual(this.itemType, shopRankingInfoInner.itemType) &&
            ObjectUtils.Companion.areEqual(this.link, shopRankingInfoInner.link) &&
            ObjectUtils.Companion.areEqual(this.mobileUrl, shopRankingInfoInner.mobileUrl) &&
            ObjectUtils.Companion.areEqual(this.itemId, shopRankingInfoInner.itemId) &&
            ObjectUtils.Companion.areEqual(this.itemImage128, shopRankingInfoInner.itemImage128) &&
            ObjectUtils.Companion.areEqual(this.itemImage64, shopRankingInfoInner.itemImage64) &&
            ObjectUtils.Companion.areEqual(this.name, shopRankingInfoInner.name) &&
            ObjectUtils.Companion.areEqual(this.itemPrice, shopRankingInfoInner.itemPrice) &&
            ObjectUtils.Companion.areEqual(this.rank, shopRankingInfoInner.rank) &&
            ObjectUtils.Companion.areEqual(this.itemReviewAverage, shopRankingInfoInner.itemReviewAverage) &&
            ObjectUtils.Companion.areEqual(this.itemReviewCount, shopRankingInfoInner.itemReviewCount) &&
            ObjectUtils.Companion.areEqual(this.reviewUrl, shopRankingInfoInner.reviewUrl) &&
            ObjectUtils.Companion.areEqual(this.serviceType, shopRankingInfoInner.serviceType) &&
            ObjectUtils.Companion.areEqual(this.taxFlg, shopRankingInfoInner.taxFlg);
  }

  /**
   * Hashes the same 23 fields that equals compares, so objects that are equal give equal hashes. A
   * field added to one of these methods must be added to the other.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(shopId, asurakuFlg, creditFlg, itemPostage, displayPostageFlg, displayPrice, displayReviewAve, displayReviewNum, genrePath, itemType, link, mobileUrl, itemId, itemImage128, itemImage64, name, itemPrice, rank, itemReviewAverage, itemReviewCount, reviewUrl, serviceType, taxFlg);
  }

  /**
   * Builds a block with one line per field in the form label, colon, value. The labels are typed
   * out by hand, so renaming a field leaves its old label here until this text is changed too.
   */
  @Override
  public String toString() {
    return "class ShopRankingInfoInner {\n" +
            "    shopId: " + toIndentedString(shopId) + "\n" +
            "    asurakuFlg: " + toIndentedString(asurakuFlg) + "\n" +
            "    creditFlg: " + toIndentedString(creditFlg) + "\n" +
            "    itemPostage: " + toIndentedString(itemPostage) + "\n" +
            "    displayPostageFlg: " + toIndentedString(displayPostageFlg) + "\n" +
            "    displayPrice: " + toIndentedString(displayPrice) + "\n" +
            "    displayReviewAve: " + toIndentedString(displayReviewAve) + "\n" +
            "    displayReviewNum: " + toIndentedString(displayReviewNum) + "\n" +
            "    genrePath: " + toIndentedString(genrePath) + "\n" +
            "    itemType: " + toIndentedString(itemType) + "\n" +
            "    link: " + toIndentedString(link) + "\n" +
            "    mobileUrl: " + toIndentedString(mobileUrl) + "\n" +
            "    itemId: " + toIndentedString(itemId) + "\n" +
            "    itemImage128: " + toIndentedString(itemImage128) + "\n" +
            "    itemImage64: " + toIndentedString(itemImage64) + "\n" +
            "    name: " + toIndentedString(name) + "\n" +
            "    itemPrice: " + toIndentedString(itemPrice) + "\n" +
            "    rank: " + toIndentedString(rank) + "\n" +
            "    itemReviewAverage: " + toIndentedString(itemReviewAverage) + "\n" +
            "    itemReviewCount: " + toIndentedString(itemReviewCount) + "\n" +
            "    reviewUrl: " + toIndentedString(reviewUrl) + "\n" +
            "    serviceType: " + toIndentedString(serviceType) + "\n" +
            "    taxFlg: " + toIndentedString(taxFlg) + "\n" +
            "}";
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each field goes through writeValue, which writes a type tag before the value, so null fields
   * are kept and read back as null. This order is the wire format. The Parcel constructor must
   * read the fields in this same sequence, or values land in the wrong fields and its casts throw
   * ClassCastException. The flags argument is not used.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
      out.writeValue(shopId);
    out.writeValue(asurakuFlg);
    out.writeValue(creditFlg);
    out.writeValue(itemPostage);
    out.writeValue(displayPostageFlg);
    out.writeValue(displayPrice);
    out.writeValue(displayReviewAve);
    out.writeValue(displayReviewNum);
    out.writeValue(genrePath);
    out.writeValue(itemType);
    out.writeValue(link);
    out.writeValue(mobileUrl);
    out.writeValue(itemId);
    out.writeValue(itemImage128);
    out.writeValue(itemImage64);
    out.writeValue(name);
    out.writeValue(itemPrice);
    out.writeValue(rank);
    out.writeValue(itemReviewAverage);
    out.writeValue(itemReviewCount);
    out.writeValue(reviewUrl);
    out.writeValue(serviceType);
    out.writeValue(taxFlg);
  }

  /**
   * Android finds this public static field by name when it rebuilds an instance from a Parcel.
   * createFromParcel passes the Parcel to the Parcel constructor, and newArray returns an array
   * whose slots are all null.
   */
  public static final Parcelable.Creator<ShopRankingInfoInner> CREATOR = new Parcelable.Creator<ShopRankingInfoInner>() {
    @Override
    public ShopRankingInfoInner createFromParcel(Parcel in) {
      return new ShopRankingInfoInner(in);
    }

    @Override
    public ShopRankingInfoInner[] newArray(int size) {
      return new ShopRankingInfoInner[size];
    }
  };

    /**
     * Creates a new {@code ShopRankingInfoInner} instance.
     */
    public ShopRankingInfoInner() {}

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A null class loader is
     * enough here because every value is a String or a boxed primitive, and none of them needs an
     * app class loaded. Each cast must match the type that was written, so changing a field's type
     * means changing it in both methods.
     */
    public ShopRankingInfoInner(Parcel in){
    shopId = (Integer) in.readValue(null);
    asurakuFlg = (Integer) in.readValue(null);
    creditFlg = (Integer) in.readValue(null);
    itemPostage = (Integer) in.readValue(null);
    displayPostageFlg = (String) in.readValue(null);
    displayPrice = (String) in.readValue(null);
    displayReviewAve = (String) in.readValue(null);
    displayReviewNum = (String) in.readValue(null);
    genrePath = (String) in.readValue(null);
    itemType = (Integer) in.readValue(null);
    link = (String) in.readValue(null);
    mobileUrl = (String) in.readValue(null);
    itemId = (Long) in.readValue(null);
    itemImage128 = (String) in.readValue(null);
    itemImage64 = (String) in.readValue(null);
    name = (String) in.readValue(null);
    itemPrice = (Integer) in.readValue(null);
    rank = (Integer) in.readValue(null);
    itemReviewAverage = (Float) in.readValue(null);
    itemReviewCount = (Integer) in.readValue(null);
    reviewUrl = (String) in.readValue(null);
    serviceType = (Integer) in.readValue(null);
    taxFlg = (Integer) in.readValue(null);
  }

}
