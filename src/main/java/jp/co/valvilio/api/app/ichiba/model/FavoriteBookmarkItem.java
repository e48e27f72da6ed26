/*
 * Holds one bookmarked item as the bookmark list returns it. Gson fills it from the SerializedName
 * keys, and it moves between Android components as a Parcelable. The raw JSON values (numeric
 * flags, string ids, two image paths) stay in the fields. The interface getters turn them into the
 * shared item vocabulary: they parse numbers from strings, map flags to enum types and cut a shop
 * code from the shop URL. writeToParcel and the Parcel constructor pack every field into one
 * Bundle under matching keys, so a key added to one must be added to the other.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * A Model will get both the bookmark record of user and item information
 * (Image, price, review point ...)
 */
public class FavoriteBookmarkItem implements Parcelable, Gsonable, IchibaItem,
        IchibaItemWithPoints,
        IchibaItemWithShopId {

    @SerializedName(value = "sbmItemId")
    private long sbmItemId;
    /**
     * Kept as the JSON string; getShopId parses it into a long when asked.
     */
    @SerializedName(value = "shopId")
    private String shopId;
    /**
     * Kept as the JSON string; getItemId parses it into a long, while getItemCode appends it
     * unchanged.
     */
    @SerializedName(value = "itemId")
    private String itemId;
    @SerializedName(value = "shopName")
    private String shopName;
    /**
     * getShopCode takes the last path segment of this value.
     */
    @SerializedName(value = "shopUrl")
    private String shopUrl;
    @SerializedName(value = "itemName")
    private String itemName;
    @SerializedName(value = "itemUrl")
    private String itemUrl;
    @SerializedName(value = "itemImagePathSmall")
    private String itemImagePathSmall;
    /**
     * Read from the JSON key itemImagePathLarge but parceled under the key itemImagePath;
     * getImageUrl prefers it over the small path when it is non-empty.
     */
    @SerializedName(value = "itemImagePathLarge")
    private String itemImagePath;
    @SerializedName(value = "itemType")
    private int itemType;
    /**
     * Returned by both getItemPrice and getRegisteredPrice.
     */
    @SerializedName(value = "registeredPrice")
    private int registeredPrice;
    @SerializedName(value = "memPrice")
    private String memPrice;
    @SerializedName(value = "inventory")
    private int inventory;
    @SerializedName(value = "reviewCount")
    private int reviewCount;
    @SerializedName(value = "reviewUrl")
    private String reviewUrl;
    @SerializedName(value = "pointRate")
    private int pointRate;
    /**
     * Boxed, so it stays null when the JSON omits the field. getReviewAverage and writeToParcel
     * treat a null average as 0.
     */
    @SerializedName(value = "reviewAverage")
    private Double reviewAverage;
    /**
     * getPostage treats 0 as postage included and any other value as excluded.
     */
    @SerializedName(value = "postFlag")
    private int postFlag;
    /**
     * getTaxType treats 0 as tax included and any other value as excluded.
     */
    @SerializedName(value = "taxFlag")
    private int taxFlag;
    @SerializedName(value = "deviceType")
    private String deviceType;
    @SerializedName(value = "mobileShopUrl")
    private String mobileShopUrl;
    @SerializedName(value = "mobileItemUrl")
    private String mobileItemUrl;
    /**
     * JSON key is registDatetime. writeToParcel stores it as epoch milliseconds and leaves a null
     * date out.
     */
    @SerializedName(value = "registDatetime")
    private Date registeredDate;

    public FavoriteBookmarkItem() {

    }

    /**
     * Reads back the single Bundle written by writeToParcel. It passes this class's loader when
     * reading, and each key here must match the key used on the write side.
     */
    public FavoriteBookmarkItem(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        sbmItemId = bundle.getLong("sbmItemId");
        shopId = bundle.getString("shopId");
        itemId = bundle.getString("itemId");
        shopName = bundle.getString("shopName");
        shopUrl = bundle.getString("shopUrl");
        itemName = bundle.getString("itemName");
        itemUrl = bundle.getString("itemUrl");
        itemImagePathSmall = bundle.getString("itemImagePathSmall");
        itemImagePath = bundle.getString("itemImagePath");
        itemType = bundle.getInt("itemType");
        registeredPrice = bundle.getInt("registeredPrice");
        memPrice = bundle.getString("memPrice");
        inventory = bundle.getInt("inventory");
        reviewCount = bundle.getInt("reviewCount");
        reviewUrl = bundle.getString("reviewUrl");
        pointRate = bundle.getInt("pointRate");
        // writeToParcel stores a null average as 0, so after a round trip this holds 0.0 rather
        // than null; getReviewAverage returns 0 in both cases.
        reviewAverage = bundle.getDouble("reviewAverage");
        postFlag = bundle.getInt("postFlag");
        taxFlag = bundle.getInt("taxFlag");
        deviceType = bundle.getString("deviceType");
        mobileShopUrl = bundle.getString("mobileShopUrl");
        mobileItemUrl = bundle.getString("mobileItemUrl");
        registeredDate = new Date(bundle.getLong("registeredDate"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into one Bundle, so these key strings are the contract with the Parcel
        // constructor.
        Bundle bundle = new Bundle();
        bundle.putLong("sbmItemId", sbmItemId);
        bundle.putString("shopId", shopId);
        bundle.putString("itemId", itemId);
        bundle.putString("shopName", shopName);
        bundle.putString("shopUrl", shopUrl);
        bundle.putString("itemName", itemName);
        bundle.putString("itemUrl", itemUrl);
        bundle.putString("itemImagePathSmall", itemImagePathSmall);
        bundle.putString("itemImagePath", itemImagePath);
        bundle.putInt("itemType", itemType);
        bundle.putInt("registeredPrice", registeredPrice);
        bundle.putString("memPrice", memPrice);
        bundle.putInt("inventory", inventory);
        bundle.putInt("reviewCount", reviewCount);
        bundle.putString("reviewUrl", reviewUrl);
        bundle.putInt("pointRate", pointRate);
        bundle.putDouble("reviewAverage", getReviewAverage());
        bundle.putInt("postFlag", postFlag);
        bundle.putInt("taxFlag", taxFlag);
        bundle.putString("deviceType", deviceType);
        bundle.putString("mobileShopUrl", mobileShopUrl);
        bundle.putString("mobileItemUrl", mobileItemUrl);
        if (registeredDate != null) {
            bundle.putLong("registeredDate", registeredDate.getTime());
        }
        dest.writeBundle(bundle);
    }

    @Override
    public boolean hasImage() {
        // False only when the large path is null or empty and itemImagePathSmall is null, since
        // getImageUrl then returns that null small path.
        return getImageUrl() != null;
    }

    @Override
    public long getItemId() {
        // Parses the decimal string itemId, so "1234" gives 1234L; a null or non-numeric id throws
        // NumberFormatException.
        return new Long(itemId);
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public int getItemPrice() {
        return registeredPrice;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    @Override
    public boolean hasReview() {
        return true;
    }

    @Override
    public PostageType getPostage() {
        return postFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
    }

    @Override
    public CreditcardType getCreditCard() {
        return CreditcardType.UNKNOWN;
    }

    @Override
    public AvailabilityType getAvailability() {
        // Relies on getInventory, so only an inventory value of 1 yields AVAILABLE.
        return getInventory() ? AvailabilityType.AVAILABLE : AvailabilityType.OUT_OF_STOCK;
    }

    @Override
    public double getReviewAverage() {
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
        // Returns the text after the last slash of shopUrl: a/b/c gives c, and a/b/ gives b
        // because String.split drops trailing empty strings. A null shopUrl throws inside the try,
        // and the result then stays null.
        String result = null;
        try {
            String url = getShopUrl();
            String[] splitted = url.split("/");
            result = splitted[splitted.length - 1];
        } catch (Exception e) {
            // Nothing to do
        }

        return result;
    }

    @Override
    public String getItemCode() {
        // Joins the shop code and the raw itemId with a colon, so shop code c and itemId 42 give
        // c:42.
        return getShopCode() + ":" + itemId;
    }

    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    @Override
    public TaxType getTaxType() {
        return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
    }

    @Override
    public String getImageUrl() {
        // Returns the large path when it is non-empty and otherwise falls back to the small path
        // as stored, which may itself be null or empty.
        return !TextUtils.isEmpty(itemImagePath) ? itemImagePath
                : !TextUtils.isEmpty(itemImagePathSmall) ? itemImagePathSmall
                        : itemImagePathSmall;
    }

    @Override
    public long getShopId() {
        // Parses shopId the same way getItemId parses itemId, with the same NumberFormatException
        // on null or non-numeric text.
        return new Long(shopId);
    }

    /**
     * Gets sbmItemId.
     */
    public long getSbmItemId() {
        return sbmItemId;
    }

    /**
     * Gets itemImagePathSmall.
     */
    public String getItemImagePathSmall() {
        return itemImagePathSmall;
    }

    /**
     * Gets itemImagePathLarge.
     */
    public String getItemImagePathLarge() {
        return itemImagePath;
    }

    /**
     * Gets itemType.
     */
    public ItemType getItemType() {
        return ItemType.of(itemType);
    }

    /**
     * Gets memPrice.
     */
    public String getMemPrice() {
        return memPrice;
    }

    /**
     * Gets inventory
     */
    public boolean getInventory() {
        // Only the stored value 1 means in stock; 0, 2 or any other value returns false.
        return inventory == 1;
    }

    /**
     * Gets reviewUrl.
     */
    public String getReviewUrl() {
        return reviewUrl;
    }

    /**
     * Gets pointRateStartTime.
     */
    @Override
    public Date getPointRateStartTime() {
        // This model carries no point-rate period, so both the start-time and end-time getters
        // return null.
        return null;
    }

    /**
     * Gets pointRateEndTime.
     */
    @Override
    public Date getPointRateEndTime() {
        return null;
    }

    /**
     * Gets pointRate.
     */
    @Override
    public int getPointRate() {
        return pointRate;
    }

    /**
     * Gets deviceType.
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Gets mobileShopUrl.
     */
    public String getMobileShopUrl() {
        return mobileShopUrl;
    }

    /**
     * Gets mobileItemUrl.
     */
    public String getMobileItemUrl() {
        return mobileItemUrl;
    }

    /**
     * Gets registeredDate.
     */
    public Date getRegisteredDate() {
        return registeredDate;
    }

    /**
     * Gets registeredPrice
     */
    public int getRegisteredPrice() {
        return registeredPrice;
    }

    /**
     * Setters write the raw values without parsing; getShopId and getItemId parse the shop id and
     * item id only later, when called.
     */
    public void setSbmItemId(long sbmItemId) {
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
     * Boxes the value, so after this call getReviewAverage no longer falls back to 0.
     */
    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    /**
     * Stores into postFlag, which getPostage reads.
     */
    public void setPostageFlag(int flag) {
        this.postFlag = flag;
    }

    public void setTaxFlag(int flag) {
        this.taxFlag = flag;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobileShopUrl(String url) {
        this.mobileShopUrl = url;
    }

    public void setMobileItemUrl(String url) {
        this.mobileItemUrl = url;
    }

    public void setRegisteredDate(Date date) {
        this.registeredDate = date;
    }

    /**
     * Android calls this to rebuild items from a Parcel through the Bundle-reading constructor.
     */
    public static final Creator<FavoriteBookmarkItem> CREATOR = new Creator<FavoriteBookmarkItem>() {

        @Override
        public FavoriteBookmarkItem createFromParcel(Parcel in) {
            return new FavoriteBookmarkItem(in);
        }

        @Override
        public FavoriteBookmarkItem[] newArray(int size) {
            return new FavoriteBookmarkItem[size];
        }
    };

}
