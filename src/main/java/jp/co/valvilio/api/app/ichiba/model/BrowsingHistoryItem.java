/*
 * Holds one browsing-history entry, filled by Gson from JSON and exposed through the IchibaItem
 * interfaces so it can be handled like other item types. The same TAG_* constants are the JSON
 * names in the @SerializedName annotations and the Bundle keys in writeToParcel and the Parcel
 * constructor, so one rename changes both formats at once. Raw int flags from the JSON are kept as
 * stored. Getters such as getPostage, getTaxType and getAvailability turn them into enum values
 * only when called. Setters write the raw fields directly and do no validation.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemStatusType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

public class BrowsingHistoryItem implements Parcelable, Gsonable, IchibaItem, IchibaItemWithShopId {
    /**
     * Each TAG_* value is both a JSON key and a Bundle key, so changing a value changes the key
     * Gson expects in server JSON as well as the key used for parceling.
     */
    public static final String TAG_ITEM_NAME = "itemName";
    public static final String TAG_ITEM_ID = "itemId";
    public static final String TAG_ITEM_PRICE = "itemPrice";
    public static final String TAG_ITEM_URL = "itemUrl";
    public static final String TAG_ITEM_STATUS = "itemStatus";
    public static final String TAG_TAX_FLAG = "taxFlag";
    public static final String TAG_POSTAGE_FLAG = "postageFlag";
    public static final String TAG_REVIEW_COUNT = "reviewCount";
    public static final String TAG_REVIEW_AVG = "reviewAverage";
    public static final String TAG_SHOP_NAME = "shopName";
    public static final String TAG_SHOP_ID = "shopId";
    /**
     * TAG_SHOP_CODE carries the JSON key "shopUrl" and fills shopCode, while TAG_SHOP_URL carries
     * "url" and fills shopUrl; the constant names and the key strings differ, so match them by
     * value when mapping fields.
     */
    public static final String TAG_SHOP_CODE = "shopUrl";
    public static final String TAG_GENRE_ID_LIST = "genreIdList";
    public static final String TAG_MNG_NUMBER = "mngNumber";
    public static final String TAG_ITEM_URL_FULL = "itemUrlFull";
    public static final String TAG_IMAGE_URL = "imageUrl";
    public static final String TAG_ITEM_TYPE = "itemType";
    public static final String TAG_SHOP_URL = "url";
    public static final String TAG_MOBILE_FLAG = "mobileFlag";
    public static final String TAG_DELETE_URL = "deleteUrl";

    @SerializedName(value = TAG_ITEM_NAME)
    private String itemName;

    @SerializedName(value = TAG_ITEM_ID)
    private int itemId;

    @SerializedName(value = TAG_ITEM_PRICE)
    private int itemPrice;

    /**
     * itemUrlRd takes the JSON "itemUrl" value, whereas the itemUrl field below takes
     * "itemUrlFull"; getItemUrl returns the latter and getItemtUrlRd the former.
     */
    @SerializedName(value = TAG_ITEM_URL)
    private String itemUrlRd;

    @SerializedName(value = TAG_ITEM_STATUS)
    private int itemStatus;

    @SerializedName(value = TAG_TAX_FLAG)
    private int taxFlag;

    @SerializedName(value = TAG_POSTAGE_FLAG)
    private int postageFlag;

    @SerializedName(value = TAG_REVIEW_COUNT)
    private int reviewCount;

    @SerializedName(value = TAG_REVIEW_AVG)
    private double reviewAverage;

    @SerializedName(value = TAG_SHOP_NAME)
    private String shopName;

    @SerializedName(value = TAG_SHOP_ID)
    private int shopId;

    @SerializedName(value = TAG_SHOP_CODE)
    private String shopCode;

    @SerializedName(value = TAG_GENRE_ID_LIST)
    private String genreidlist;

    @SerializedName(value = TAG_MNG_NUMBER)
    private String mngNumber;

    @SerializedName(value = TAG_ITEM_URL_FULL)
    private String itemUrl;

    @SerializedName(value = TAG_IMAGE_URL)
    private String imageUrl;

    @SerializedName(value = TAG_ITEM_TYPE)
    private int itemType;

    @SerializedName(value = TAG_SHOP_URL)
    private String shopUrl;

    @SerializedName(value = TAG_MOBILE_FLAG)
    private int mobileFlag;

    @SerializedName(value = TAG_DELETE_URL)
    private String deleteUrl;

    /**
     * Constructor
     */
    public BrowsingHistoryItem() {
    }

    /**
     * Constructor
     * @param in Parcel
     */
    public BrowsingHistoryItem(Parcel in) {
        // Reads back the single Bundle that writeToParcel wrote, passing this class's loader so
        // the Bundle can resolve app classes when it unparcels. Any key missing from the Bundle
        // leaves the Bundle default: 0 for ints, 0.0 for the double and null for strings.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        itemName = bundle.getString(TAG_ITEM_NAME);
        itemId = bundle.getInt(TAG_ITEM_ID);
        itemPrice = bundle.getInt(TAG_ITEM_PRICE);
        itemUrlRd = bundle.getString(TAG_ITEM_URL);
        itemStatus = bundle.getInt(TAG_ITEM_STATUS);
        taxFlag = bundle.getInt(TAG_TAX_FLAG);
        postageFlag = bundle.getInt(TAG_POSTAGE_FLAG);
        reviewCount = bundle.getInt(TAG_REVIEW_COUNT);
        reviewAverage = bundle.getDouble(TAG_REVIEW_AVG);
        shopName = bundle.getString(TAG_SHOP_NAME);
        shopId = bundle.getInt(TAG_SHOP_ID);
        shopCode = bundle.getString(TAG_SHOP_CODE);
        genreidlist = bundle.getString(TAG_GENRE_ID_LIST);
        mngNumber = bundle.getString(TAG_MNG_NUMBER);
        itemUrl = bundle.getString(TAG_ITEM_URL_FULL);
        imageUrl = bundle.getString(TAG_IMAGE_URL);
        itemType = bundle.getInt(TAG_ITEM_TYPE);
        shopUrl = bundle.getString(TAG_SHOP_URL);
        mobileFlag = bundle.getInt(TAG_MOBILE_FLAG);
        deleteUrl = bundle.getString(TAG_DELETE_URL);
    }

    public static final Parcelable.Creator<BrowsingHistoryItem> CREATOR = new Parcelable.Creator<BrowsingHistoryItem>() {
        @Override
        public BrowsingHistoryItem createFromParcel(Parcel in) {
            return new BrowsingHistoryItem(in);
        }

        @Override
        public BrowsingHistoryItem[] newArray(int size) {
            return new BrowsingHistoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything goes into one keyed Bundle, so the put order here need not match the get
        // order in the constructor; only the keys must match. A field left out of either place is
        // lost across a parcel round trip.
        Bundle bundle = new Bundle();
        bundle.putString(TAG_ITEM_NAME, itemName);
        bundle.putInt(TAG_ITEM_ID, itemId);
        bundle.putInt(TAG_ITEM_PRICE, itemPrice);
        bundle.putString(TAG_ITEM_URL, itemUrlRd);
        bundle.putInt(TAG_ITEM_STATUS, itemStatus);
        bundle.putInt(TAG_TAX_FLAG, taxFlag);
        bundle.putInt(TAG_POSTAGE_FLAG, postageFlag);
        bundle.putInt(TAG_REVIEW_COUNT, reviewCount);
        bundle.putDouble(TAG_REVIEW_AVG, reviewAverage);
        bundle.putString(TAG_SHOP_NAME, shopName);
        bundle.putInt(TAG_SHOP_ID, shopId);
        bundle.putString(TAG_SHOP_CODE, shopCode);
        bundle.putString(TAG_GENRE_ID_LIST, genreidlist);
        bundle.putString(TAG_MNG_NUMBER, mngNumber);
        bundle.putString(TAG_ITEM_URL_FULL, itemUrl);
        bundle.putString(TAG_IMAGE_URL, imageUrl);
        bundle.putInt(TAG_ITEM_TYPE, itemType);
        bundle.putString(TAG_SHOP_URL, shopUrl);
        bundle.putInt(TAG_MOBILE_FLAG, mobileFlag);
        bundle.putString(TAG_DELETE_URL, deleteUrl);

        dest.writeBundle(bundle);
    }

    @Override
    public boolean hasImage() {
        // Only null counts as no image; an empty string still makes this return true.
        return getImageUrl() != null;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public long getItemId() {
        // The int id is boxed into a Long and unboxed to long on return, so the value is simply
        // widened; itemId 42 returns 42L.
        return new Long(itemId);
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    public String getItemtUrlRd() {
        return itemUrlRd;
    }

    @Override
    public String getItemCode() {
        // Joins shop code and id with a colon: shopCode "abc" and itemId 123 give "abc:123", and a
        // null shopCode gives "null:123" through string concatenation.
        return shopCode + ":" + itemId;
    }

    @Override
    public boolean hasReview() {
        // Returns true whatever reviewCount holds, so an entry with a count of 0 still reports
        // review data to anything that checks hasReview.
        return true;
    }

    @Override
    public PostageType getPostage() {
        // Flag 0 maps to INCLUDED and any other value, such as 1 or -1, maps to EXCLUDED, so this
        // never returns PostageType.UNKNOWN.
        return postageFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
    }

    public void setPostageFlag(int postageFlag) {
        this.postageFlag = postageFlag;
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
    public String getShopCode() {
        return shopCode;
    }

    @Override
    public TaxType getTaxType() {
        // Follows the same rule as getPostage: only taxFlag 0 means INCLUDED, and every other
        // value reports EXCLUDED.
        return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
    }

    public void setTaxFlag(int taxFlag) {
        this.taxFlag = taxFlag;
    }

    @Override
    public CreditcardType getCreditCard() {
        // No credit-card field is stored for this entry, so the answer is fixed at UNKNOWN.
        return CreditcardType.UNKNOWN;
    }

    @Override
    public AvailabilityType getAvailability() {
        // Only ItemStatusType.AVAIlABLE maps to AVAILABLE; every other status that
        // ItemStatusType.of yields for the raw int becomes UNKNOWN.
        if (getItemStatus() == ItemStatusType.AVAIlABLE) {
            return AvailabilityType.AVAILABLE;
        } else {
            return AvailabilityType.UNKNOWN;
        }
    }

    @Override
    public long getShopId() {
        // The stored int shopId is widened to long to fit the interface.
        return shopId;
    }

    public void setItemUrlRd(String itemUrlRd) {
        this.itemUrlRd = itemUrlRd;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setGenreidlist(String genreidlist) {
        this.genreidlist = genreidlist;
    }

    public ItemStatusType getItemStatus() {
        // Converts the stored raw int on every call, so a value written by setItemStatus is
        // reflected in getAvailability immediately.
        return ItemStatusType.of(this.itemStatus);
    }

    public String getGenreidlist() {
        return this.genreidlist;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getMngNumber() {
        return mngNumber;
    }

    public void setMngNumber(String mngNumber) {
        this.mngNumber = mngNumber;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String getShopUrl() {
        return this.shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public int getMobileFlag() {
        return mobileFlag;
    }

    public void setMobileFlag(int mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    public String getDeleteUrl() {
        return deleteUrl;
    }

    public void setDeleteUrl(String deleteUrl) {
        this.deleteUrl = deleteUrl;
    }
}
