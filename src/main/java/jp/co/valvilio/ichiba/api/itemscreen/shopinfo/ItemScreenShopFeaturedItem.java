/*
 * Carries one featured shop item, which Gson fills from JSON keys named by the TAG constants and
 * which passes between Android components as a Parcelable. The same constants serve as Bundle
 * keys. writeToParcel puts all ten fields into one Bundle, and the Parcel constructor reads them
 * back by key, so the JSON names and the parcel layout change together. The interface methods this
 * type holds no data for return fixed values.
 */
package jp.co.valvilio.ichiba.api.itemscreen.shopinfo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.item.Tax;
import jp.co.valvilio.ichiba.api.common.type.Postage;

@Deprecated
public class ItemScreenShopFeaturedItem implements IchibaItemWithShopId, Parcelable, Gsonable {
    /**
     * Each key is both the JSON field name for Gson and the Bundle key used when parceling, so
     * renaming one changes both.
     */
    private static final String TAG_SHOP_NAME = "shopName";
    private static final String TAG_SHOP_ID = "shopId";
    private static final String TAG_SHOP_CODE = "shopCode";
    private static final String TAG_ITEM_ID = "itemId";
    private static final String TAG_ITEM_CODE = "itemCode";
    private static final String TAG_ITEM_URL = "itemUrl";
    private static final String TAG_ITEM_NAME = "itemName";
    private static final String TAG_ITEM_PRICE = "itemPrice";
    private static final String TAG_TAX_FLAG = "taxFlg";
    private static final String TAG_IMAGE_URL = "imageUrl";
    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor.
     */
    public static final Creator<ItemScreenShopFeaturedItem> CREATOR = new Creator<ItemScreenShopFeaturedItem>() {
        @Override
        public ItemScreenShopFeaturedItem createFromParcel(Parcel source) {
            return new ItemScreenShopFeaturedItem(source);
        }

        @Override
        public ItemScreenShopFeaturedItem[] newArray(int size) {
            return new ItemScreenShopFeaturedItem[size];
        }
    };
    @SerializedName(TAG_SHOP_ID)
    private long mShopId;
    @SerializedName(TAG_SHOP_NAME)
    private String mShopName;
    @SerializedName(TAG_SHOP_CODE)
    private String mShopCode;
    @SerializedName(TAG_ITEM_ID)
    private long mItemId;
    @SerializedName(TAG_ITEM_CODE)
    private String mItemCode;
    @SerializedName(TAG_ITEM_URL)
    private String mItemUrl;
    @SerializedName(TAG_ITEM_NAME)
    private String mItemName;
    @SerializedName(TAG_ITEM_PRICE)
    private int mItemPrice;
    /**
     * Holds the raw integer from "taxFlg"; getTaxType does not read it.
     */
    @SerializedName(TAG_TAX_FLAG)
    private int mTaxFlag;
    @SerializedName(TAG_IMAGE_URL)
    private String mImageUrl;

    /**
     * Gson can build through this constructor, and all fields start at 0 or null.
     */
    public ItemScreenShopFeaturedItem() {
    }

    public ItemScreenShopFeaturedItem(Parcel in) {
        // Because values are read by key, the order of the gets does not matter. A key absent from
        // the bundle yields 0 for numbers and null for strings.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mShopId = bundle.getLong(TAG_SHOP_ID);
        mShopName = bundle.getString(TAG_SHOP_NAME);
        mShopCode = bundle.getString(TAG_SHOP_CODE);
        mItemId = bundle.getLong(TAG_ITEM_ID);
        mItemCode = bundle.getString(TAG_ITEM_CODE);
        mItemUrl = bundle.getString(TAG_ITEM_URL);
        mItemName = bundle.getString(TAG_ITEM_NAME);
        mItemPrice = bundle.getInt(TAG_ITEM_PRICE);
        mTaxFlag = bundle.getInt(TAG_TAX_FLAG);
        mImageUrl = bundle.getString(TAG_IMAGE_URL);
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public String getItemCode() {
        return mItemCode;
    }

    /**
     * Boxes the primitive field, so the Long is never null and is 0 when unset.
     */
    @Override
    public Long getItemId() {
        return mItemId;
    }

    @Override
    public String getItemName() {
        return mItemName;
    }

    @Override
    public int getItemPrice() {
        return mItemPrice;
    }

    @Override
    public String getItemUrl() {
        return mItemUrl;
    }

    @Override
    public String getShopCode() {
        return mShopCode;
    }

    /**
     * Boxes like getItemId, so an unset shop id comes back as 0, not null.
     */
    public Long getShopId() {
        return mShopId;
    }

    @Override
    public String getShopName() {
        return mShopName;
    }

    public int getTaxFlag() {
        return mTaxFlag;
    }

    public void setImageUrl(String pImageUrl) {
        mImageUrl = pImageUrl;
    }

    public void setItemCode(String pItemCode) {
        mItemCode = pItemCode;
    }

    public void setItemId(long pItemId) {
        mItemId = pItemId;
    }

    public void setItemName(String pItemName) {
        mItemName = pItemName;
    }

    public void setItemPrice(int pItemPrice) {
        mItemPrice = pItemPrice;
    }

    public void setItemUrl(String pItemUrl) {
        mItemUrl = pItemUrl;
    }

    public void setShopCode(String pShopCode) {
        mShopCode = pShopCode;
    }

    public void setShopId(long pShopId) {
        mShopId = pShopId;
    }

    public void setShopName(String pShopName) {
        mShopName = pShopName;
    }

    public void setTaxFlag(int pTaxFlag) {
        mTaxFlag = pTaxFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into one Bundle written as a single value, which the Parcel constructor
        // reads back with readBundle. A new field must be put here and read there under the same
        // TAG key.
        Bundle bundle = new Bundle();
        bundle.putLong(TAG_SHOP_ID, mShopId);
        bundle.putString(TAG_SHOP_NAME, mShopName);
        bundle.putString(TAG_SHOP_CODE, mShopCode);
        bundle.putLong(TAG_ITEM_ID, mItemId);
        bundle.putString(TAG_ITEM_CODE, mItemCode);
        bundle.putString(TAG_ITEM_URL, mItemUrl);
        bundle.putString(TAG_ITEM_NAME, mItemName);
        bundle.putInt(TAG_ITEM_PRICE, mItemPrice);
        bundle.putInt(TAG_TAX_FLAG, mTaxFlag);
        bundle.putString(TAG_IMAGE_URL, mImageUrl);

        dest.writeBundle(bundle);
    }

    /**
     * No shop URL field exists, so this is always null.
     */
    @Override
    public String getShopUrl() {
        return null;
    }

    /**
     * getReviewAverage and getReviewCount return 0, and hasReview returns false, because no such
     * fields are held.
     */
    @Override
    public double getReviewAverage() {
        return 0;
    }

    /**
     * Returns a fixed false, independent of mImageUrl.
     */
    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public int getReviewCount() {
        return 0;
    }

    @Override
    public boolean hasReview() {
        return false;
    }

    /**
     * Postage, tax type, availability and credit card are likewise not held, so each returns null.
     */
    @Override
    public Postage getPostage() {
        return null;
    }

    @Override
    public Tax getTaxType() {
        return null;
    }

    @Override
    public Availability getAvailability() {
        return null;
    }

    @Override
    public CreditCard getCreditCard() {
        return null;
    }
}
