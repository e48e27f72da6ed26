/*
 * Holds one bookmarked item, filled by Gson from the JSON keys named in @SerializedName, and
 * carries it across Parcel boundaries as a single Bundle. The Parcel constructor reads the same
 * Bundle keys that writeToParcel writes, so the two lists must stay in step. The interface getters
 * translate raw fields: integer flags become PostageType, TaxType and AvailabilityType, string ids
 * become longs, and the shop URL yields a shop code. Some answers are fixed rather than read from
 * fields: hasReview is always true, the credit card type is UNKNOWN, and the point-rate times are
 * null.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.ichiba.model.type.ItemType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * Class holding the properties of items in the user's bookmark list.
 *
 */
public class IchibaBookmarkItem implements Parcelable, Gsonable, IchibaItem, IchibaItemWithPoints,
    IchibaItemWithShopId {

  /**
   * Service Generated ID for an bookmarked item.
   */
  @SerializedName("sbmItemId")
  private String sbmItemId;

  /**
   * Unique ID of the shop selling the item.
   */
  @SerializedName("shopId")
  private String shopId;

  /**
   * Unique ID of the item.
   */
  @SerializedName("itemId")
  private String itemId;

  /**
   * Name of the shop selling the item.
   */
  @SerializedName("shopName")
  private String shopName;

  /**
   * URL of the shop storefront.
   */
  @SerializedName("shopUrl")
  private String shopUrl;

  /**
   * Name of the item.
   */
  @SerializedName("itemName")
  private String itemName;

  /**
   * URL of the item's details.
   */
  @SerializedName("itemUrl")
  private String itemUrl;

  /**
   * URL of the item's small image.
   */
  @SerializedName("itemImagePathSmall")
  private String itemImagePathSmall;

  /**
   * URL of the item's large image.
   */
  @SerializedName("itemImagePathLarge")
  private String itemImagePath;

  /**
   * Type of the item.
   */
  @SerializedName("itemType")
  private int itemType;

  /**
   * Price information for the item registered in this bookmark.
   */
  @SerializedName("registeredPrice")
  private int registeredPrice;

  /**
   * Raw string from the "memPrice" key; it is stored and parcelled as given and is never parsed as
   * a number here.
   */
  @SerializedName("memPrice")
  private String memPrice;

  /**
   * Information about the availability of the item.
   */
  @SerializedName("inventory")
  private int inventory;

  /**
   * Number of reviews for the item.
   */
  @SerializedName("reviewCount")
  private int reviewCount;

  /**
   * URL of the item's reviews.
   */
  @SerializedName("reviewUrl")
  private String reviewUrl;

  /**
   * Point rate of the item.
   */
  @SerializedName("pointRate")
  private int pointRate;

  /**
   * Average of all reviews for this item.
   */
  @SerializedName("reviewAverage")
  private Double reviewAverage;

  /**
   * Whether the postage is included in the price (0) or not.
   */
  @SerializedName("postFlag")
  private int postFlag;

  /**
   * Whether the tax is included in the price (0) or not.
   */
  @SerializedName("taxFlag")
  private int taxFlag;

  /**
   * Information on the device on which it was bookmarked.
   */
  @SerializedName("deviceType")
  private String deviceType;

  /**
   * Shop url for mobile.
   */
  @SerializedName("mobileShopUrl")
  private String mobileShopUrl;

  /**
   * Item url for mobile.
   */
  @SerializedName("mobileItemUrl")
  private String mobileItemUrl;

  /**
   * When the item was registered as bookmark.
   */
  @SerializedName("registDatetime")
  private Date registeredDate;

  /**
   * Returns 0 because the Bundle written below holds only strings and numbers, with no file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Leaves every field at its default until Gson or the setters fill it.
   */
  public IchibaBookmarkItem() {}

  public IchibaBookmarkItem(Parcel w) {
    // Reading with this class's loader lets the Bundle unparcel its contents; the keys match those
    // written in writeToParcel.
    Bundle b = w.readBundle(getClass().getClassLoader());

    sbmItemId = b.getString("sbmItemId");
    shopId = b.getString("shopId");
    itemId = b.getString("itemId");
    shopName = b.getString("shopName");
    shopUrl = b.getString("shopUrl");
    itemName = b.getString("itemName");
    itemUrl = b.getString("itemUrl");
    itemImagePathSmall = b.getString("itemImagePathSmall");
    // The Bundle key "itemImagePath" differs from the JSON key "itemImagePathLarge"; only this
    // constructor and writeToParcel rely on it.
    itemImagePath = b.getString("itemImagePath");
    itemType = b.getInt("itemType");
    registeredPrice = b.getInt("registeredPrice");
    memPrice = b.getString("memPrice");
    inventory = b.getInt("inventory");
    reviewCount = b.getInt("reviewCount");
    reviewUrl = b.getString("reviewUrl");
    pointRate = b.getInt("pointRate");
    // If the average was null when written, the key is absent and getDouble returns 0.0, so a null
    // average comes back as 0.0, not null.
    reviewAverage = b.getDouble("reviewAverage");
    postFlag = b.getInt("postFlag");
    taxFlag = b.getInt("taxFlag");
    deviceType = b.getString("deviceType");
    mobileShopUrl = b.getString("mobileShopUrl");
    mobileItemUrl = b.getString("mobileItemUrl");
    // An absent key makes getLong return 0, so a null date comes back as new Date(0), the epoch,
    // rather than null.
    registeredDate = new Date(b.getLong("registeredDate"));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Bundle b = new Bundle();

    b.putString("sbmItemId", sbmItemId);
    b.putString("shopId", shopId);
    b.putString("itemId", itemId);
    b.putString("shopName", shopName);
    b.putString("shopUrl", shopUrl);
    b.putString("itemName", itemName);
    b.putString("itemUrl", itemUrl);
    b.putString("itemImagePathSmall", itemImagePathSmall);
    b.putString("itemImagePath", itemImagePath);
    b.putInt("itemType", itemType);
    b.putInt("registeredPrice", registeredPrice);
    b.putString("memPrice", memPrice);
    b.putInt("inventory", inventory);
    b.putInt("reviewCount", reviewCount);
    b.putString("reviewUrl", reviewUrl);
    b.putInt("pointRate", pointRate);
    // putDouble and putLong take primitives, so unboxing a null field here would throw; the guard
    // omits the key instead.
    if (reviewAverage != null) {
      b.putDouble("reviewAverage", reviewAverage);
    }
    b.putInt("postFlag", postFlag);
    b.putInt("taxFlag", taxFlag);
    b.putString("deviceType", deviceType);
    b.putString("mobileShopUrl", mobileShopUrl);
    b.putString("mobileItemUrl", mobileItemUrl);
    if (registeredDate != null) {
      b.putLong("registeredDate", registeredDate.getTime());
    }

    dest.writeBundle(b);
  }

  /**
   * The Parcelable contract requires this static CREATOR; it delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<IchibaBookmarkItem> CREATOR =
      new Parcelable.Creator<IchibaBookmarkItem>() {

        @Override
        public IchibaBookmarkItem createFromParcel(Parcel source) {
          return new IchibaBookmarkItem(source);
        }

        @Override
        public IchibaBookmarkItem[] newArray(int size) {
          return new IchibaBookmarkItem[size];
        }
      };

  @Override
  public boolean hasImage() {
    // True whenever getImageUrl returns a non-null value, and that includes an empty string.
    return getImageUrl() != null;
  }

  @Override
  public long getItemId() {
    // Parses the decimal string, so "12345" gives 12345; a null or non-numeric itemId throws
    // NumberFormatException.
    return new Long(itemId);
  }

  @Override
  public String getItemName() {
    return itemName;
  }

  @Override
  public int getItemPrice() {
    // The price reported to the item interface is the one registered with the bookmark, not
    // memPrice.
    return registeredPrice;
  }

  @Override
  public String getItemUrl() {
    return itemUrl;
  }

  @Override
  public boolean hasReview() {
    // Fixed at true whatever reviewCount holds, even 0.
    return true;
  }

  @Override
  public PostageType getPostage() {
    // Only 0 maps to INCLUDED; 1 or any other value maps to EXCLUDED.
    return postFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
  }

  @Override
  public CreditcardType getCreditCard() {
    return CreditcardType.UNKNOWN;
  }

  @Override
  public AvailabilityType getAvailability() {
    // Delegates to getInventory, so only an inventory of exactly 1 is AVAILABLE; 0 or 2 gives
    // OUT_OF_STOCK.
    return getInventory() ? AvailabilityType.AVAILABLE : AvailabilityType.OUT_OF_STOCK;
  }

  @Override
  public double getReviewAverage() {
    // A missing average, left null by Gson, is reported as 0.
    return reviewAverage != null ? reviewAverage : 0;
  }

  @Override
  public int getReviewCount() {
    return reviewCount;
  }

  @Override
  public String getShopName() {
    return shopName;
  }

  @Override
  public String getShopCode() {
    // Takes the last "/"-separated piece of the shop URL: for one ending in "/abc/", split drops
    // the trailing empty piece and "abc" is returned. A null URL or a URL of just "/" (split then
    // returns an empty array) throws inside the try, and the method returns null.
    String shopCode = null;
    try {
      String[] parts = getShopUrl().split("/");
      shopCode = parts[parts.length - 1];
    } catch (Exception e) {
    }
    return shopCode;
  }

  @Override
  public String getItemCode() {
    // Joins shop code and item id, for example "abc:123"; a null shop code is concatenated as the
    // text "null".
    return getShopCode() + ":" + itemId;
  }

  @Override
  public String getShopUrl() {
    return shopUrl;
  }

  @Override
  public TaxType getTaxType() {
    // As with postage, only 0 maps to INCLUDED and every other value maps to EXCLUDED.
    return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
  }

  @Override
  public String getImageUrl() {
    // Prefers the large path, then the small path; when both are empty it returns the small value
    // as it is, either null or "".
    return !TextUtils.isEmpty(itemImagePath) ? itemImagePath
        : (!TextUtils.isEmpty(itemImagePathSmall) ? itemImagePathSmall : itemImagePathSmall);
  }

  @Override
  public long getShopId() {
    // Same parsing as getItemId: a null or non-numeric shopId throws NumberFormatException.
    return new Long(shopId);
  }

  public void setSbmItemId(String sbmItemId) {
    this.sbmItemId = sbmItemId;
  }

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public void setShopUrl(String shopUrl) {
    this.shopUrl = shopUrl;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setItemUrl(String itemUrl) {
    this.itemUrl = itemUrl;
  }

  public void setItemImagePathSmall(String itemImagePathSmall) {
    this.itemImagePathSmall = itemImagePathSmall;
  }

  public void setItemImagePath(String itemImagePath) {
    this.itemImagePath = itemImagePath;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setRegisteredPrice(int registeredPrice) {
    this.registeredPrice = registeredPrice;
  }

  public void setMemPrice(String memPrice) {
    this.memPrice = memPrice;
  }

  public void setInventory(int inventory) {
    this.inventory = inventory;
  }

  public void setReviewCount(int reviewCount) {
    this.reviewCount = reviewCount;
  }

  public void setReviewUrl(String reviewUrl) {
    this.reviewUrl = reviewUrl;
  }

  public void setPointRate(int pointRate) {
    this.pointRate = pointRate;
  }

  /**
   * The primitive argument is boxed, so this setter never restores the null state that a missing
   * JSON key leaves.
   */
  public void setReviewAverage(double reviewAverage) {
    this.reviewAverage = reviewAverage;
  }

  public void setPostageFlag(int postFlag) {
    this.postFlag = postFlag;
  }

  public void setTaxFlag(int taxFlag) {
    this.taxFlag = taxFlag;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setMobileShopUrl(String mobileShopUrl) {
    this.mobileShopUrl = mobileShopUrl;
  }

  public void setMobileItemUrl(String mobileItemUrl) {
    this.mobileItemUrl = mobileItemUrl;
  }

  public void setRegisteredDate(Date registeredDate) {
    this.registeredDate = registeredDate;
  }

  public String getSbmItemId() {
    return sbmItemId;
  }

  public String getItemImagePathSmall() {
    return itemImagePathSmall;
  }

  public String getItemImagePathLarge() {
    return itemImagePath;
  }

  /**
   * Converts the stored int through ItemType.of on each call.
   */
  public ItemType getItemType() {
    return ItemType.of(itemType);
  }

  public String getMemPrice() {
    return memPrice;
  }

  /**
   * True only when inventory equals 1.
   */
  public boolean getInventory() {
    return inventory == 1;
  }

  public String getReviewUrl() {
    return reviewUrl;
  }

  @Override
  public Date getPointRateStartTime() {
    // This model carries no point-rate period, so both the start and the end time are always null.
    return null;
  }

  @Override
  public Date getPointRateEndTime() {
    return null;
  }

  @Override
  public int getPointRate() {
    return pointRate;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getMobileShopUrl() {
    return mobileShopUrl;
  }

  public String getMobileItemUrl() {
    return mobileItemUrl;
  }

  public Date getRegisteredDate() {
    return registeredDate;
  }

  public int getRegisteredPrice() {
    return registeredPrice;
  }
}
