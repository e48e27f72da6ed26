/*
 * Holds one item from a product search result as plain fields that Gson fills from the JSON keys
 * named in @SerializedName, and that the Parcel constructor and writeToParcel copy through an
 * Android Bundle keyed by name. Flags are kept as ints, and times, ids and area lists are kept as
 * strings. The getters turn these into enum types, booleans, Date values, numbers and lists, and
 * the setters turn those back into the stored form, so a value set through a setter reads back
 * through its matching getter. Date strings are parsed and formatted by IchibaDateUtils, and
 * string ids are parsed by ModelUtils.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemStatusType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;
import jp.co.valvilio.api.app.ichiba.model.type.ShopPointType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;
import jp.co.valvilio.api.app.ichiba.util.ModelUtils;

/**
 * Implements the IchibaItem family of interfaces, so code that needs only the basic item, asuraku
 * data, point and shop-point data or the shop id can each take this one object. Parcelable lets
 * Android pass it between components.
 */
public class IchibaSearchItem implements Parcelable, Gsonable, IchibaItem,
    IchibaItemWithAsuraku,
    IchibaItemWithPointsAndShopPoints, IchibaItemWithShopId {

  /**
   * Has medium image flag.
   */
  @SerializedName(value = "imageFlag")
  private int imageFlag;
  /**
   * URL of medium size images.
   */
  @SerializedName(value = "SKIPTHIS_mediumImageUrls")
  private String[] mediumImageUrls = new String[0];
  /**
   * Point multiplication rate.
   */
  @SerializedName(value = "pointRate")
  private int pointRate;
  /**
   * The start time for the point multiplication.
   */
  @SerializedName(value = "pointRateStartTime")
  private String pointRateStartTime;
  /**
   * The end time for the point multiplication.
   */
  @SerializedName(value = "pointRateEndTime")
  private String pointRateEndTime;
  /**
   * Super deal total points.
   */
  @SerializedName(value = "superDealTotalPoint")
  private int superDealTotalPoint;
  /**
   * Event point rate.
   */
  @SerializedName(value = "superDealEventPointRate")
  private int superDealEventPointRate;
  /**
   * Product code.
   */
  @SerializedName(value = "productCode")
  private String productCode;
  /**
   * The date to start shop point additional multiplication.
   */
  @SerializedName(value = "shopPointStartTime")
  private String shopPointStartTime;
  /**
   * The end date for shop point additional multiplication.
   */
  @SerializedName(value = "shopPointEndTime")
  private String shopPointEndTime;
  /**
   * Additional multiplication rate for all ranks.
   */
  @SerializedName(value = "shopPointAll")
  private int shopPointAll = -1;
  /**
   * Diamond rank shop member additional multiplication rate.
   */
  @SerializedName(value = "shopPointDiamond")
  private int shopPointDiamond;
  /**
   * Platinum rank shop member additional multiplication rate.
   */
  @SerializedName(value = "shopPointPlatinum")
  private int shopPointPlatinum;
  /**
   * Gold rank shop member additional multiplication rate.
   */
  @SerializedName(value = "shopPointGold")
  private int shopPointGold;
  /**
   * Silver rank shop member additional multiplication rate.
   */
  @SerializedName(value = "shopPointSilver")
  private int shopPointSilver;
  /**
   * Regular rank shop member additional multiplication rate.
   */
  @SerializedName(value = "shopPointReguler")
  private int shopPointReguler;
  /**
   * Super deal flag.
   */
  @SerializedName(value = "superDealFlag")
  private int superDealFlag;
  /**
   * The point for super deals.
   */
  @SerializedName(value = "superDealPointRate")
  private int superDealPointRate;
  /**
   * Item status type.
   */
  @SerializedName(value = "itemStatus")
  private int itemStatus;
  /**
   * Purchase type.
   */
  @SerializedName(value = "purchaseType")
  private int purchaseType;
  /**
   * URL for item.
   */
  @SerializedName(value = "itemUrl")
  private String itemUrl;
  /**
   * URL for shop affiliates.
   */
  @SerializedName(value = "affiliateUrl")
  private String affiliateUrl;
  /**
   * Availability flag.
   * On (1) if the item can be purchased.
   */
  @SerializedName(value = "availability")
  private int availability;
  /**
   * Item code.
   */
  @SerializedName(value = "itemCode")
  private String itemCode;
  /**
   * Item price.
   */
  @SerializedName(value = "itemPrice")
  private int itemPrice;
  /**
   * Item caption.
   */
  @SerializedName(value = "itemCaption")
  private String itemCaption;
  /**
   * Tax applicable flag.
   * If Off (0): tax included.
   */
  @SerializedName(value = "taxFlag")
  private int taxFlag;
  /**
   * Shipping fees are charged flag.
   * If Off (0), shipping fee is included.
   */
  @SerializedName(value = "postageFlag")
  private int postageFlag;
  /**
   * Credit card flag.
   * On (1) if credit cards can be used.
   */
  @SerializedName(value = "creditCardFlag")
  private int creditCardFlag;
  /**
   * Shop of the year flag.
   * If On (1) this is a shop of the year.
   */
  @SerializedName(value = "shopOfTheYearFlag")
  private int shopOfTheYearFlag;
  /**
   * Ships to overseas flag.
   * If the item can be shipped to overseas locations, it is On (1).
   */
  @SerializedName(value = "shipOverseasFlag")
  private int shipOverseasFlag;
  /**
   * Overseas shipping areas, joined into one string with "/" between names. setShipOverseasArea
   * builds it and getShipOverseasArea splits it again, so a name that itself holds "/" comes back
   * as two entries.
   */
  @SerializedName(value = "shipOverseasArea")
  private String shipOverseasArea;
  /**
   * Asuraku flag for this item.
   * If the item can be asuraku, it is On (1).
   */
  @SerializedName(value = "asurakuFlag")
  private int asurakuFlag;
  /**
   * Asuraku closing time.
   */
  @SerializedName(value = "asurakuClosingTime")
  private String asurakuClosingTime;
  /**
   * Asuraku area.
   */
  @SerializedName(value = "asurakuArea")
  private String asurakuArea;
  /**
   * Affiliate rate.
   */
  @SerializedName(value = "affiliateRate")
  private double affiliateRate;
  /**
   * Availability start date for this item.
   */
  @SerializedName(value = "startTime")
  private String startTime;
  /**
   * Availability end date for this item.
   */
  @SerializedName(value = "endTime")
  private String endTime;
  /**
   * Number of reviews.
   */
  @SerializedName(value = "reviewCount")
  private int reviewCount;
  /**
   * Review point mean.
   */
  @SerializedName(value = "reviewAverage")
  private double reviewAverage;
  /**
   * Event status.
   */
  @SerializedName(value = "eventStatus")
  private int eventStatus;
  /**
   * Release date.
   */
  @SerializedName(value = "releaseDate")
  private String releaseDate;
  /**
   * Item name.
   */
  @SerializedName(value = "itemName")
  private String itemName;
  /**
   * Tag IDs.
   */
  @SerializedName(value = "tagIds")
  private int[] tagIds;
  /**
   * Gift flag.
   * If item is suitable for a gift, it is On (1).
   */
  @SerializedName(value = "giftFlag")
  private int giftFlag;
  /**
   * Genre ID of the item.
   */
  @SerializedName(value = "genreId")
  private String genreId;
  /**
   * Shop code.
   */
  @SerializedName(value = "shopCode")
  private String shopCode;
  /**
   * Shop name.
   */
  @SerializedName(value = "shopName")
  private String shopName;
  /**
   * Shop URL.
   */
  @SerializedName(value = "shopUrl")
  private String shopUrl;
  /**
   * Catch copy.
   */
  @SerializedName(value = "catchcopy")
  private String catchcopy;
  /**
   * Shop ID.
   */
  @SerializedName(value = "shopId")
  private String shopId;
  /**
   * Item ID.
   */
  @SerializedName(value = "itemId")
  private String itemId;

  /**
   * Sets every String field to "" and both arrays to length zero, so getImageUrl, which reads
   * mediumImageUrls.length, and the split-based area getters work on a fresh item. shopPointAll is
   * set to 0 here, replacing the field's -1 initializer, so an item made by this constructor
   * reports hasShopPoints() true until setShopPointAll(-1) is called.
   */
  public IchibaSearchItem() {
    itemCaption = "";
    itemCode = "";
    catchcopy = "";
    itemName = "";
    endTime = "";
    startTime = "";
    asurakuArea = "";
    asurakuClosingTime = "";
    shipOverseasArea = "";
    genreId = "";
    shopName = "";
    shopCode = "";
    affiliateUrl = "";
    itemUrl = "";
    creditCardFlag = 0;
    postageFlag = 0;
    taxFlag = 0;
    availability = 0;
    imageFlag = 0;
    itemPrice = 0;
    reviewCount = 0;
    reviewAverage = 0.0;
    asurakuFlag = 0;
    giftFlag = 0;
    shopPointAll = 0;
    shopPointDiamond = 0;
    shopPointPlatinum = 0;
    shopPointGold = 0;
    shopPointSilver = 0;
    shopPointReguler = 0;
    superDealFlag = 0;
    superDealPointRate = 0;
    superDealTotalPoint = 0;
    superDealEventPointRate = 0;
    eventStatus = 0;
    shopOfTheYearFlag = 0;
    shipOverseasFlag = 0;
    mediumImageUrls = new String[0];
    tagIds = new int[0];
    pointRate = 0;
    affiliateRate = 0.0;
    itemStatus = 0;
    purchaseType = 0;
    shopUrl = "";
    itemId = "";
    shopId = "";
    pointRateStartTime = "";
    pointRateEndTime = "";
    shopPointStartTime = "";
    shopPointEndTime = "";
    releaseDate = "";
    productCode = "";
  }

  /**
   * Rebuilds an item from a Parcel written by writeToParcel. Values are looked up by key, so these
   * reads need not follow the order of the writes, but each key must match its put exactly, as
   * "catchCopy" does for the catchcopy field. A key absent from the Bundle gives null for strings
   * and arrays and 0 for numbers, as Bundle's getters do.
   */
  public IchibaSearchItem(final Parcel from) {
    Bundle bundle = from.readBundle(getClass()
        .getClassLoader());
    itemName = bundle.getString("itemName");
    catchcopy = bundle.getString("catchCopy");
    itemCode = bundle.getString("itemCode");
    itemPrice = bundle.getInt("itemPrice");
    itemCaption = bundle.getString("itemCaption");
    itemUrl = bundle.getString("itemUrl");
    affiliateUrl = bundle.getString("affiliateUrl");
    imageFlag = bundle.getInt("imageFlag");
    availability = bundle.getInt("availability");
    taxFlag = bundle.getInt("taxFlag");
    postageFlag = bundle.getInt("postageFlag");
    creditCardFlag = bundle.getInt("creditCardFlag");
    shopOfTheYearFlag = bundle.getInt("shopOfTheYearFlag");
    shipOverseasFlag = bundle.getInt("shipOverseasFlag");
    shipOverseasArea = bundle.getString("shipOverseasArea");
    asurakuFlag = bundle.getInt("asurakuFlag");
    asurakuClosingTime = bundle.getString("asurakuClosingTime");
    asurakuArea = bundle.getString("asurakuArea");
    affiliateRate = bundle.getDouble("affiliateRate");
    startTime = bundle.getString("startTime");
    endTime = bundle.getString("endTime");
    reviewCount = bundle.getInt("reviewCount");
    reviewAverage = bundle.getDouble("reviewAverage");
    pointRate = bundle.getInt("pointRate");
    pointRateStartTime = bundle.getString("pointRateStartTime");
    pointRateEndTime = bundle.getString("pointRateEndTime");
    shopName = bundle.getString("shopName");
    shopCode = bundle.getString("shopCode");
    shopUrl = bundle.getString("shopUrl");
    genreId = bundle.getString("genreId");
    mediumImageUrls = bundle.getStringArray("mediumImageUrls");
    purchaseType = bundle.getInt("purchaseType");
    releaseDate = bundle.getString("releaseDate");
    itemStatus = bundle.getInt("itemStatus");
    itemId = bundle.getString("itemId");
    shopId = bundle.getString("shopId");
    productCode = bundle.getString("productCode");
    shopPointStartTime = bundle.getString("shopPointStartTime");
    shopPointEndTime = bundle.getString("shopPointEndTime");
    // A stored -1 comes back as -1, so hasShopPoints() gives the same answer after a parcel round
    // trip.
    shopPointAll = bundle.getInt("shopPointAll");
    shopPointDiamond = bundle.getInt("shopPointDiamond");
    shopPointPlatinum = bundle.getInt("shopPointPlatinum");
    shopPointGold = bundle.getInt("shopPointGold");
    shopPointSilver = bundle.getInt("shopPointSilver");
    shopPointReguler = bundle.getInt("shopPointReguler");
    superDealFlag = bundle.getInt("superDealFlag");
    superDealPointRate = bundle.getInt("superDealPointRate");
    superDealEventPointRate = bundle.getInt("superDealEventPointRate");
    superDealTotalPoint = bundle.getInt("superDealTotalPoint");
    eventStatus = bundle.getInt("eventStatus");
    tagIds = bundle.getIntArray("tagIds");
  }

  /**
   * Returns 0 because the parcel carries no file descriptors, only a Bundle of strings, numbers
   * and arrays.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Puts the item's values into one Bundle under fixed string keys and writes that Bundle to the
   * parcel; the flags argument is not used. A key added here has to be read back under the same
   * string in the Parcel constructor, or the reader silently gets the Bundle's default instead.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    Bundle bundle = new Bundle();
    bundle.putString("itemName", itemName);
    bundle.putString("catchCopy", catchcopy);
    bundle.putString("itemCode", itemCode);
    bundle.putInt("itemPrice", itemPrice);
    bundle.putString("itemCaption", itemCaption);
    bundle.putString("itemUrl", itemUrl);
    bundle.putString("affiliateUrl", affiliateUrl);
    bundle.putInt("imageFlag", imageFlag);
    bundle.putInt("availability", availability);
    bundle.putInt("taxFlag", taxFlag);
    bundle.putInt("postageFlag", postageFlag);
    bundle.putInt("creditCardFlag", creditCardFlag);
    bundle.putInt("shopOfTheYearFlag", shopOfTheYearFlag);
    bundle.putInt("shipOverseasFlag", shipOverseasFlag);
    bundle.putString("shipOverseasArea", shipOverseasArea);
    bundle.putInt("asurakuFlag", asurakuFlag);
    bundle.putString("asurakuClosingTime", asurakuClosingTime);
    bundle.putString("asurakuArea", asurakuArea);
    bundle.putDouble("affiliateRate", affiliateRate);
    bundle.putString("startTime", startTime);
    bundle.putString("endTime", endTime);
    bundle.putInt("reviewCount", reviewCount);
    bundle.putDouble("reviewAverage", reviewAverage);
    bundle.putInt("pointRate", pointRate);
    bundle.putString("pointRateStartTime", pointRateStartTime);
    bundle.putString("pointRateEndTime", pointRateEndTime);
    bundle.putString("shopName", shopName);
    bundle.putString("shopCode", shopCode);
    bundle.putString("shopUrl", shopUrl);
    bundle.putString("genreId", genreId);
    bundle.putStringArray("mediumImageUrls", mediumImageUrls);
    bundle.putInt("purchaseType", purchaseType);
    bundle.putString("releaseDate", releaseDate);
    bundle.putInt("itemStatus", itemStatus);
    bundle.putString("itemId", itemId);
    bundle.putString("shopId", shopId);
    bundle.putString("productCode", productCode);
    bundle.putString("shopPointStartTime", shopPointStartTime);
    bundle.putString("shopPointEndTime", shopPointEndTime);
    bundle.putInt("shopPointAll", shopPointAll);
    bundle.putInt("shopPointDiamond", shopPointDiamond);
    bundle.putInt("shopPointPlatinum", shopPointPlatinum);
    bundle.putInt("shopPointGold", shopPointGold);
    bundle.putInt("shopPointSilver", shopPointSilver);
    bundle.putInt("shopPointReguler", shopPointReguler);
    bundle.putInt("superDealFlag", superDealFlag);
    bundle.putInt("superDealPointRate", superDealPointRate);
    bundle.putInt("superDealEventPointRate", superDealEventPointRate);
    bundle.putInt("superDealTotalPoint", superDealTotalPoint);
    bundle.putInt("eventStatus", eventStatus);
    bundle.putIntArray("tagIds", tagIds);
    // The item travels as this single Bundle, which is why the reading constructor calls
    // readBundle exactly once.
    out.writeBundle(bundle);
  }

  @Override
  public boolean hasImage() {
    // Decides from the URL list rather than from imageFlag: true exactly when getImageUrl finds at
    // least one medium image URL.
    return getImageUrl() != null;
  }

  @Override
  public long getItemId() {
    // The id is kept as a string and converted on every call through ModelUtils.parseLong, with 0
    // as the second argument.
    return ModelUtils.parseLong(itemId, 0);
  }

  @Override
  public String getItemName() {
    return itemName;
  }

  @Override
  public int getItemPrice() {
    return itemPrice;
  }

  @Override
  public String getItemUrl() {
    return itemUrl;
  }

  @Override
  public boolean hasReview() {
    // Returns true regardless of reviewCount, which may be 0.
    return true;
  }

  @Override
  public PostageType getPostage() {
    // Any postageFlag other than 0 maps to EXCLUDED, so a value such as 2 reads as postage charged
    // separately. setPostageFlag writes 0 or 1 to match.
    return postageFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
  }

  @Override
  public CreditcardType getCreditCard() {
    // Only a flag of exactly 1 means cards are accepted. 0 or any other value gives UNAVAILABLE.
    // This is the opposite test from getPostage and getTaxType, which check for 0.
    return creditCardFlag == 1 ? CreditcardType.AVAILABLE : CreditcardType.UNAVAILABLE;
  }

  @Override
  public AvailabilityType getAvailability() {
    // Only 1 counts as AVAILABLE; 0 and any other value read as OUT_OF_STOCK.
    return availability == 1 ? AvailabilityType.AVAILABLE : AvailabilityType.OUT_OF_STOCK;
  }

  @Override
  public double getReviewAverage() {
    return reviewAverage;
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
  public String getShopUrl() {
    return shopUrl;
  }

  @Override
  public TaxType getTaxType() {
    // 0 means tax included and any other value means excluded. setTaxFlag mirrors this, storing 0
    // for INCLUDED and 1 otherwise.
    return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
  }

  @Override
  public String getImageUrl() {

    // The first medium URL stands for the item's image. An empty array gives null, which hasImage
    // depends on.
    if (mediumImageUrls.length != 0) {
      return mediumImageUrls[0];
    }
    return null;
  }

  @Override
  public String getShopCode() {
    return shopCode;
  }

  @Override
  public String getItemCode() {
    return itemCode;
  }

  public String getItemCaption() {
    return itemCaption;
  }

  public String getCatchcopy() {
    return catchcopy;
  }

  public String getAffiliateUrl() {
    return affiliateUrl;
  }

  public int getImageFlag() {
    return imageFlag;
  }

  public String[] getMediumImageUrls() {
    return mediumImageUrls;
  }

  public boolean isShopOfTheYear() {
    // Compares with 1, so a flag of 2 reads as false, the same as 0.
    return shopOfTheYearFlag == 1 ? true : false;
  }

  public boolean isShipOverseas() {
    // As with isShopOfTheYear, only 1 gives true.
    return shipOverseasFlag == 1 ? true : false;
  }

  public List<String> getShipOverseasArea() {
    // TextUtils.isEmpty covers both null and "" and yields a new, modifiable ArrayList. Otherwise
    // the string is split on "/", so "Tokyo/Osaka" gives [Tokyo, Osaka]. A trailing slash adds no
    // empty entry, because String.split drops trailing empty strings. The Arrays.asList result is
    // fixed-size, so callers cannot add to it or remove from it.
    return TextUtils.isEmpty(shipOverseasArea) ? new ArrayList<String>()
        : Arrays.asList(shipOverseasArea.split("/"));
  }

  public boolean isAsuraku() {
    return asurakuFlag == 1 ? true : false;
  }

  public Date getAsurakuClosingTime() {
    // Parsed with IchibaDateUtils.parseTime, not the parseDateMinute used for the other times.
    // setAsurakuClosingTime formats with the matching formatTime.
    return IchibaDateUtils.parseTime(asurakuClosingTime);
  }

  public List<String> getAsurakuArea() {
    // Same null/empty handling and "/" splitting as getShipOverseasArea, applied to asurakuArea.
    return TextUtils.isEmpty(asurakuArea) ? new ArrayList<String>()
        : Arrays.asList(asurakuArea.split("/"));
  }

  public double getAffiliateRate() {
    return affiliateRate;
  }

  public Date getStartTime() {
    return IchibaDateUtils.parseDateMinute(startTime);
  }

  @Override
  public long getShopId() {
    // Stored as a string. setShopId(42) stores "42", which ModelUtils.parseLong turns back into
    // 42, with 0 as the second argument.
    return ModelUtils.parseLong(shopId, 0);
  }

  public Date getEndTime() {
    return IchibaDateUtils.parseDateMinute(endTime);
  }

  @Override
  public int getPointRate() {
    return pointRate;
  }

  @Override
  public Date getPointRateStartTime() {
    return IchibaDateUtils.parseDateMinute(pointRateStartTime);
  }

  @Override
  public Date getPointRateEndTime() {
    return IchibaDateUtils.parseDateMinute(pointRateEndTime);
  }

  public boolean hasShopPoints() {
    // -1 marks an item with no shop-point data. Any other value, 0 included, counts as having shop
    // points.
    return shopPointAll != -1;
  }

  //shop point additional magnification
  @Override
  public int getShopPoint(ShopPointType pointType) {
    // Starts at 0, so an enum constant with no case below returns 0. A null pointType throws
    // NullPointerException at the switch, as any switch on a null enum does.
    int retval = 0;
    switch (pointType) {
      case ALL:
        retval = shopPointAll;
        break;
      case REGULAR:
        retval = shopPointReguler;
        break;
      case SILVER:
        retval = shopPointSilver;
        break;
      case GOLD:
        retval = shopPointGold;
        break;
      case PLATINUM:
        retval = shopPointPlatinum;
        break;
      case DIAMOND:
        retval = shopPointDiamond;
        break;
    }

    return retval;
  }

  @Override
  public Date getShopPointStartTime() {
    return IchibaDateUtils.parseDateMinute(shopPointStartTime);
  }

  @Override
  public Date getShopPointEndTime() {
    return IchibaDateUtils.parseDateMinute(shopPointEndTime);
  }

  public boolean isGiftWrapping() {
    // Only a giftFlag of 1 gives true. setGiftFlag stores 1 or 0.
    return giftFlag == 1 ? true : false;
  }

  public int getGenreId() {
    // The genre id is kept as a string and parsed on every call, with 0 passed as
    // ModelUtils.parseInt's second argument. setGenreId stores String.valueOf of its int.
    return ModelUtils.parseInt(genreId, 0);
  }

  public PurchaseType getPurchaseType() {
    // PurchaseType.of maps the stored int. setPurchaseType stores getValue(), so the value
    // round-trips through the enum's number.
    return PurchaseType.of(purchaseType);
  }

  public String getReleaseDate() {
    // Returns the stored string as it is. setReleaseDate takes a Date and formats it with
    // IchibaDateUtils.formatDate, so reading and writing use different types.
    return releaseDate;
  }

  public ItemStatusType getItemStatus() {
    // ItemStatusType.of maps the raw int. setItemStatus takes the raw int, not the enum.
    return ItemStatusType.of(itemStatus);
  }

  public String getProductCode() {
    return productCode;
  }

  public int getShopPointAll() {
    return shopPointAll;
  }

  public int getShopPointDiamond() {
    return shopPointDiamond;
  }

  public int getShopPointPlatinum() {
    return shopPointPlatinum;
  }

  public int getShopPointGold() {
    return shopPointGold;
  }

  public int getShopPointSilver() {
    return shopPointSilver;
  }

  public int getShopPointRegular() {
    // Reads the shopPointReguler field, whose JSON and Bundle key is also "shopPointReguler".
    // Renaming the field or either key would break parsing or parceling.
    return shopPointReguler;
  }

  public int[] getTagIds() {
    return tagIds;
  }

  public boolean isSuperDealItem() {
    // Like the other flag getters, only 1 counts as set.
    return superDealFlag == 1;
  }

  public int getSuperDealPointRate() {
    return superDealPointRate;
  }

  public int getSuperDealEventPointRate() {
    return superDealEventPointRate;
  }

  public int getSuperDealTotalPoint() {
    return superDealTotalPoint;
  }

  public int getEventStatus() {
    return eventStatus;
  }

  public void setItemCaption(String caption) {
    itemCaption = caption;
  }

  public void setImageFlag(int flag) {
    imageFlag = flag;
  }

  public void setMediumImageUrls(String[] medImages) {
    // Stores the caller's array itself. Pass an empty array rather than null, because getImageUrl
    // reads its length.
    mediumImageUrls = medImages;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setCatchcopy(String catchcopy) {
    this.catchcopy = catchcopy;
  }

  public void setItemCode(String code) {
    itemCode = code;
  }

  public void setItemPrice(int price) {
    itemPrice = price;
  }

  public void setItemUrl(String itemUrl) {
    this.itemUrl = itemUrl;
  }

  public void setAffiliateUrl(String affiliateUrl) {
    this.affiliateUrl = affiliateUrl;
  }

  public void setReviewCount(int reviewCount) {
    this.reviewCount = reviewCount;
  }

  public void setReviewAverage(double reviewAverage) {
    this.reviewAverage = reviewAverage;
  }

  public void setAvailability(AvailabilityType status) {
    // AVAILABLE stores 1, and any other value, OUT_OF_STOCK or null, stores 0, matching
    // getAvailability's test for 1.
    availability = status == AvailabilityType.AVAILABLE ? 1 : 0;
  }

  public void setShipOverseasFlag(boolean flag) {
    // true stores 1 and false stores 0, the values isShipOverseas compares with.
    shipOverseasFlag = flag == true ? 1 : 0;
  }

  public void setTaxFlag(TaxType taxType) {
    // null and EXCLUDED both store 1, which getTaxType reads back as EXCLUDED.
    taxFlag = taxType == TaxType.INCLUDED ? 0 : 1;
  }

  public void setPostageFlag(PostageType postageFlag) {
    // The parameter shadows the field, hence this.postageFlag. INCLUDED stores 0, and any other
    // type, null included, stores 1.
    this.postageFlag = (postageFlag == PostageType.INCLUDED) ? 0 : 1;
  }

  public void setCreditCardFlag(CreditcardType flag) {
    // AVAILABLE stores 1 and anything else stores 0, so getCreditCard returns AVAILABLE only after
    // AVAILABLE was set.
    creditCardFlag = flag == CreditcardType.AVAILABLE ? 1 : 0;
  }

  public void setShopOfTheYearFlag(boolean isShopOfTheYear) {
    shopOfTheYearFlag = isShopOfTheYear ? 1 : 0;
  }

  public void setShipOverseasArea(List<String> area) {
    // Reset first, so a null or empty list leaves "" rather than the previous areas.
    // getShipOverseasArea turns "" into an empty list.
    shipOverseasArea = "";
    if (area == null || area.isEmpty()) {
      return;
    }
    for (String each : area) {
      // Puts a "/" before each name once the string is non-empty. [Tokyo, Osaka] builds "Tokyo"
      // and then "Tokyo/Osaka". A leading empty name adds nothing, so ["", Osaka] gives just
      // "Osaka".
      shipOverseasArea += (shipOverseasArea.length() == 0 ? "" : "/") + each;
    }
  }

  public void setAsurakuFlag(boolean asurakuFlag) {
    this.asurakuFlag = asurakuFlag ? 1 : 0;
  }

  public void setAsurakuClosingTime(Date closingTime) {
    // Formatted with formatTime so that getAsurakuClosingTime's parseTime can read it back.
    asurakuClosingTime = IchibaDateUtils.formatTime(closingTime);
  }

  public void setAsurakuArea(List<String> area) {
    // Same reset and join as setShipOverseasArea. [A, B] becomes "A/B", and null or empty leaves
    // "".
    asurakuArea = "";
    if (area == null || area.isEmpty()) {
      return;
    }
    for (String each : area) {
      asurakuArea += (asurakuArea.length() == 0 ? "" : "/") + each;
    }
  }

  public void setAffiliateRate(double affiliateRate) {
    this.affiliateRate = affiliateRate;
  }

  public void setStartTime(Date startTime) {
    // Stored as the string formatDateMinute produces, which getStartTime parses with
    // parseDateMinute.
    this.startTime = IchibaDateUtils.formatDateMinute(startTime);
  }

  public void setEndTime(Date endTime) {
    // Pairs with getEndTime in the same way: formatDateMinute here and parseDateMinute there.
    this.endTime = IchibaDateUtils.formatDateMinute(endTime);
  }

  public void setPointRate(int pointRate) {
    this.pointRate = pointRate;
  }

  public void setShopPointSilver(int shopPointSilver) {
    this.shopPointSilver = shopPointSilver;
  }


  public void setShopPointAll(int shopPointAll) {
    // Setting -1 makes hasShopPoints() return false. Any other value, 0 included, makes it return
    // true.
    this.shopPointAll = shopPointAll;
  }

  public void setShopPointDiamond(int shopPointDiamond) {
    this.shopPointDiamond = shopPointDiamond;
  }

  public void setShopPointPlatinum(int shopPointPlatinum) {
    this.shopPointPlatinum = shopPointPlatinum;
  }

  public void setShopPointGold(int shopPointGold) {
    this.shopPointGold = shopPointGold;
  }

  public void setShopPointRegular(int shopPointRegular) {
    // Writes the shopPointReguler field, which getShopPoint returns for REGULAR and
    // getShopPointRegular returns directly.
    this.shopPointReguler = shopPointRegular;
  }

  public void setTagIds(int[] tagIds) {
    this.tagIds = tagIds;
  }

  public void setPurchaseType(PurchaseType purchaseType) {
    // A null purchaseType throws NullPointerException at getValue().
    this.purchaseType = purchaseType.getValue();
  }

  public void setReleaseDate(Date releaseDate) {
    // Stored as formatDate's string. getReleaseDate hands that string back without parsing it.
    this.releaseDate = IchibaDateUtils.formatDate(releaseDate);
  }

  public void setItemStatus(int itemStatus) {
    this.itemStatus = itemStatus;
  }

  public void setItemId(String id) {
    itemId = id;
  }

  public void setShopId(long id) {
    // Kept as text, like the JSON value. setShopId(42) stores "42", and getShopId parses it back
    // to 42.
    shopId = String.valueOf(id);
  }

  public void setShopPointEndTime(Date date) {
    // Formatted with formatDateMinute, the counterpart of the parseDateMinute in
    // getShopPointEndTime.
    shopPointEndTime = IchibaDateUtils.formatDateMinute(date);
  }

  public void setShopPointStartTime(Date date) {
    shopPointStartTime = IchibaDateUtils.formatDateMinute(date);

  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setPointRateStartTime(Date startTime) {
    // Uses the same formatDateMinute form that getPointRateStartTime parses.
    pointRateStartTime = IchibaDateUtils.formatDateMinute(startTime);
  }

  public void setPointRateEndTime(Date endTime) {
    this.pointRateEndTime = IchibaDateUtils.formatDateMinute(endTime);
  }

  public void setShopCode(String code) {
    shopCode = code;
  }

  public void setGiftFlag(boolean flag) {
    // true stores 1, the only value isGiftWrapping treats as set.
    giftFlag = flag ? 1 : 0;
  }

  public void setShopName(String name) {
    shopName = name;
  }

  public void setShopUrl(String url) {
    shopUrl = url;
  }

  public void setGenreId(int genreId) {
    // Stored as text, so 100283 becomes "100283", which getGenreId parses back.
    this.genreId = String.valueOf(genreId);
  }

  public void setSuperDealFlag(boolean superDealFlag) {
    // true stores 1, the only value isSuperDealItem treats as set.
    this.superDealFlag = superDealFlag ? 1 : 0;
  }

  public void setSuperDealPointRate(int superDealPointRate) {
    this.superDealPointRate = superDealPointRate;
  }

  public void setSuperDealEventPointRate(int superDealEventPointRate) {
    this.superDealEventPointRate = superDealEventPointRate;
  }

  public void setSuperDealTotalPoint(int superDealTotalPoint) {
    this.superDealTotalPoint = superDealTotalPoint;
  }

  public void setEventStatus(int eventStatus) {
    this.eventStatus = eventStatus;
  }


  /**
   * Android uses this CREATOR to rebuild items from parcels. createFromParcel hands the Parcel to
   * the Bundle-reading constructor, and newArray supplies typed arrays when items are unparcelled
   * as an array.
   */
  public static final Creator<IchibaSearchItem> CREATOR =
      new Creator<IchibaSearchItem>() {
        public IchibaSearchItem createFromParcel(Parcel source) {
          return new IchibaSearchItem(source);
        }

        public IchibaSearchItem[] newArray(int size) {
          return new IchibaSearchItem[size];
        }
      };
}
