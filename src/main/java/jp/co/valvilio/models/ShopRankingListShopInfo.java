/*
 * Carries the same 23 fields as ShopRankingInfoInner, with the same names, JSON keys, Java types
 * and order. Gson fills them from JSON, and the Parcelable methods copy them between Android
 * components. All fields start as null and stay null when their key is absent. writeToParcel and
 * the Parcel constructor share one field order. equals, hashCode and toString include every field,
 * so they must be kept in step whenever a field is added, removed or retyped.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopRankingListShopInfo implements Parcelable {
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
   * itemId is a Long, not an Integer like shopId, so large item ids fit. The Parcel constructor
   * has to keep casting it to Long to match what was written.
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
   * The one Float field. It keeps its boxed type through writeValue and readValue, so the cast to
   * Float in the Parcel constructor holds.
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
    // Guards toString from a NullPointerException by printing the text null for a missing field.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first one four spaces right, so a multi-line value stays inside
    // the enclosing block. Single-line values come back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Compares field by field with ObjectUtils.Companion.areEqual and returns false at the first
   * mismatch. An object of another class, even a subclass, or a null argument is never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact getClass() test keeps equals symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopRankingListShopInfo shopRankingListShopInfo = (ShopRankingListShopInfo) o;
    return ObjectUtils.Companion.areEqual(this.shopId, shopRankingListShopInfo.shopId) &&
            ObjectUtils.Companion.areEqual(this.asurakuFlg, shopRankingListShopInfo.asurakuFlg) &&
            ObjectUtils.Companion.areEqual(this.creditFlg, shopRankingListShopInfo.creditFlg) &&
            ObjectUtils.Companion.areEqual(this.itemPostage, shopRankingListShopInfo.itemPostage) &&
            ObjectUtils.Companion.areEqual(this.displayPostageFlg, shopRankingListShopInfo.displayPostageFlg) &&
            ObjectUtils.Companion.areEqual(this.displayPrice, shopRankingListShopInfo.displayPrice) &&
            ObjectUtils.Companion.areEqual(this.displayReviewAve, shopRankingListShopInfo.displayReviewAve) &&
            ObjectUtils.Companion.areEqual(this.displayReviewNum, shopRankingListShopInfo.displayReviewNum) &&
            ObjectUtils.Companion.areEqual(this.genrePath, shopRankingListShopInfo.genrePath) &&
            ObjectUtils.Companion.areEqual(this.itemType, shopRankingListShopInfo.itemType) &&
            ObjectUtils.Companion.areEqual(this.link, shopRankingListShopInfo.link) &&
            ObjectUtils.Companion.areEqual(this.mobileUrl, shopRankingListShopInfo.mobileUrl) &&
            ObjectUtils.Companion.areEqual(this.itemId, shopRankingListShopInfo.itemId) &&
            ObjectUtils.Companion.areEqual(this.itemImage128, shopRankingListShopInfo.itemImage128) &&
            ObjectUtils.Companion.areEqual(this.itemImage64, shopRankingListShopInfo.itemImage64) &&
            ObjectUtils.Companion.areEqual(this.name, shopRankingListShopInfo.name) &&
            ObjectUtils.Companion.areEqual(this.itemPrice, shopRankingListShopInfo.itemPrice) &&
            ObjectUtils.Companion.areEqual(this.rank, shopRankingListShopInfo.rank) &&
            ObjectUtils.Companion.areEqual(this.itemReviewAverage, shopRankingListShopInfo.itemReviewAverage) &&
            ObjectUtils.Companion.areEqual(this.itemReviewCount, shopRankingListShopInfo.itemReviewCount) &&
            ObjectUtils.Companion.areEqual(this.reviewUrl, shopRankingListShopInfo.reviewUrl) &&
            ObjectUtils.Companion.areEqual(this.serviceType, shopRankingListShopInfo.serviceType) &&
            ObjectUtils.Companion.areEqual(this.taxFlg, shopRankingListShopInfo.taxFlg);
  }

  /**
   * Covers exactly the fields equals checks, which keeps equal objects hashing alike. Since the
   * fields are public and mutable, changing one after the object is stored in a HashSet or used as
   * a HashMap key makes it hard to find there.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(shopId, asurakuFlg, creditFlg, itemPostage, displayPostageFlg, displayPrice, displayReviewAve, displayReviewNum, genrePath, itemType, link, mobileUrl, itemId, itemImage128, itemImage64, name, itemPrice, rank, itemReviewAverage, itemReviewCount, reviewUrl, serviceType, taxFlg);
  }

  /**
   * The field labels in this text are literal strings, not taken from the field names, so they
   * must be edited by hand whenever a field is renamed.
   */
  @Override
  public String toString() {
    return "class ShopRankingListShopInfo {\n" +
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
   * Returns 0 because nothing in this object is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, which is why null fields can be written and restored
   * as null. The Parcel constructor reads these fields back by position, not by name, so inserting
   * or reordering a line here without the same change there shifts every later field and breaks
   * the casts. The flags argument is ignored.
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
   * The Parcelable machinery reads this public static CREATOR. createFromParcel delegates to the
   * Parcel constructor, and newArray returns a typed array of null slots.
   */
  public static final Parcelable.Creator<ShopRankingListShopInfo> CREATOR = new Parcelable.Creator<ShopRankingListShopInfo>() {
    @Override
    public ShopRankingListShopInfo createFromParcel(Parcel in) {
      return new ShopRankingListShopInfo(in);
    }

    @Override
    public ShopRankingListShopInfo[] newArray(int size) {
      return new ShopRankingListShopInfo[size];
    }
  };

    /**
     * Creates a new {@code ShopRankingListShopInfo} instance.
     */
    public ShopRankingListShopInfo() {}
    
    /**
     * Restores the fields in the same sequence writeToParcel used. A null class loader works
     * because only Strings and boxed primitives are read. Each cast must agree with the type
     * written for that position, or a ClassCastException is thrown.
     */
    public ShopRankingListShopInfo(Parcel in){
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
