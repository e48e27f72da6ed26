/*
 * Models one coupon advert, tying an item and its shop to a discount and a validity window, and
 * serves as an IchibaAdItem whose advertising URL is the redirect URL. Gson fills every field by
 * its snake_case key. The same constants key a single Bundle, which writeToParcel builds and the
 * Parcel constructor reads back, so the two must stay in step. Discount type and page id are
 * stored as raw ints and turned into enums only in their getters. Start and end times stay as
 * strings and are parsed on each call.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.model.type.SmartCouponDiscountType;
import jp.co.valvilio.api.app.ichiba.model.type.SmartCouponPageIdType;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

public class SmartCoupon implements Parcelable, Gsonable, IchibaAdItem {
    private static final String ITEM_ID = "item_id";
    private static final String ITEM_NAME = "item_name";
    private static final String ITEM_PRICE = "item_price";
    private static final String ITEM_IMAGE_URL = "item_image_url";
    private static final String REDIRECT_URL = "redirect_url";
    private static final String DISCOUNT_TYPE = "discount_type";
    private static final String DISCOUNT_AMOUNT = "discount_amount";
    private static final String SHOP_ID = "shop_id";
    private static final String SHOP_MNG_ID = "shop_mng_id";
    private static final String SHOP_NAME = "shop_name";
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    private static final String SC_CLID = "sc_clid";
    private static final String SC_PGID = "sc_pgid";
    private static final String SC_MCID = "sc_mcid";
    private static final String VID = "vid";

    /**
     * A SimpleDateFormat-style pattern for milliseconds plus a numeric zone offset such as +0900;
     * both time getters use it.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final Creator<SmartCoupon> CREATOR = new Creator<SmartCoupon>() {
        @Override
        public SmartCoupon createFromParcel(Parcel source) {
            return new SmartCoupon(source);
        }

        @Override
        public SmartCoupon[] newArray(int size) {
            return new SmartCoupon[size];
        }
    };

    @SerializedName(ITEM_ID)
    private long mItemId;

    @SerializedName(ITEM_NAME)
    private String mItemName;

    @SerializedName(ITEM_PRICE)
    private int mItemPrice;

    @SerializedName(ITEM_IMAGE_URL)
    private String mItemImageUrl;

    @SerializedName(REDIRECT_URL)
    private String mRedirectUrl;

    /**
     * Starting at UNKNOWN's id means JSON without this key still maps to
     * SmartCouponDiscountType.UNKNOWN in getDiscountType.
     */
    @SerializedName(DISCOUNT_TYPE)
    private int mDiscountType = SmartCouponDiscountType.UNKNOWN.getId();

    @SerializedName(DISCOUNT_AMOUNT)
    private int mDiscountAmount;

    @SerializedName(SHOP_ID)
    private long mShopId;

    @SerializedName(SHOP_MNG_ID)
    private String mShopMngId;

    @SerializedName(SHOP_NAME)
    private String mShopName;

    /**
     * Kept as the server's text; getStartTime converts it to epoch millis.
     */
    @SerializedName(START_TIME)
    private String mStartTime;

    @SerializedName(END_TIME)
    private String mEndTime;

    @SerializedName(SC_CLID)
    private String mScClId;

    /**
     * Like mDiscountType, this defaults to UNKNOWN's id so an absent key reads as
     * SmartCouponPageIdType.UNKNOWN.
     */
    @SerializedName(SC_PGID)
    private int mScPgId = SmartCouponPageIdType.UNKNOWN.getId();

    @SerializedName(SC_MCID)
    private String mScMcId;

    @SerializedName(VID)
    private String mVid;

    public SmartCoupon() {
        /* Empty */
    }

    protected SmartCoupon(Parcel src) {
        // The class loader lets the Bundle rebuild its contents; every key below matches one
        // written in writeToParcel.
        Bundle bundle = src.readBundle(getClass().getClassLoader());
        mItemId = bundle.getLong(ITEM_ID);
        mItemName = bundle.getString(ITEM_NAME);
        mItemPrice = bundle.getInt(ITEM_PRICE);
        mItemImageUrl = bundle.getString(ITEM_IMAGE_URL);
        mRedirectUrl = bundle.getString(REDIRECT_URL);
        // A missing key gives 0 here, not the UNKNOWN id that the field initializer set.
        mDiscountType = bundle.getInt(DISCOUNT_TYPE);
        mDiscountAmount = bundle.getInt(DISCOUNT_AMOUNT);
        mShopId = bundle.getLong(SHOP_ID);
        mShopMngId = bundle.getString(SHOP_MNG_ID);
        mShopName = bundle.getString(SHOP_NAME);
        mStartTime = bundle.getString(START_TIME);
        mEndTime = bundle.getString(END_TIME);
        mScClId = bundle.getString(SC_CLID);
        mScPgId = bundle.getInt(SC_PGID);
        mScMcId = bundle.getString(SC_MCID);
        mVid = bundle.getString(VID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into one Bundle, so a field added to the class must also be put here
        // and read in the Parcel constructor, or it is lost across a Parcel.
        Bundle bundle = new Bundle();
        bundle.putLong(ITEM_ID, mItemId);
        bundle.putString(ITEM_NAME, mItemName);
        bundle.putInt(ITEM_PRICE, mItemPrice);
        bundle.putString(ITEM_IMAGE_URL, mItemImageUrl);
        bundle.putString(REDIRECT_URL, mRedirectUrl);
        bundle.putInt(DISCOUNT_TYPE, mDiscountType);
        bundle.putInt(DISCOUNT_AMOUNT, mDiscountAmount);
        bundle.putLong(SHOP_ID, mShopId);
        bundle.putString(SHOP_MNG_ID, mShopMngId);
        bundle.putString(SHOP_NAME, mShopName);
        bundle.putString(START_TIME, mStartTime);
        bundle.putString(END_TIME, mEndTime);
        bundle.putString(SC_CLID, mScClId);
        bundle.putInt(SC_PGID, mScPgId);
        bundle.putString(SC_MCID, mScMcId);
        bundle.putString(VID, mVid);
        dest.writeBundle(bundle);
    }

    /**
     * Gets item id
     *
     * @return item id.
     */
    public long getItemId() {
        return mItemId;
    }

    /**
     * Gets item name
     *
     * @return The item name.
     */
    public String getItemName() {
        return mItemName;
    }

    /**
     * Gets item price
     *
     * @return item price.
     */
    public int getItemPrice() {
        return mItemPrice;
    }

    /**
     * Gets item image URL
     *
     * @return item image url.
     */
    public String getItemImageUrl() {
        return mItemImageUrl;
    }

    /**
     * Gets redirect URL
     *
     * @return redirect url.
     */
    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    /**
     * Gets discount type
     *
     * @return discount type.
     * @see SmartCouponDiscountType
     */
    public SmartCouponDiscountType getDiscountType() {
        // Mapping the stored int through of lets setDiscountType accept any raw id.
        return SmartCouponDiscountType.of(mDiscountType);
    }

    /**
     * Gets discount amount
     *
     * @return discount amount
     */
    public int getDiscountAmount() {
        return mDiscountAmount;
    }

    /**
     * Gets shop id
     *
     * @return shop id.
     */
    public long getShopId() {
        return mShopId;
    }

    /**
     * Gets shop MNG id
     *
     * @return shop mng id.
     */
    public String getShopMngId() {
        return mShopMngId;
    }

    /**
     * Gets shop name
     *
     * @return String shop name.
     */
    public String getShopName() {
        return mShopName;
    }

    /**
     * Gets start time in epoch
     *
     * @return start time.
     */
    public long getStartTime() {
        // The string is parsed with DATE_FORMAT in the Japanese locale by the date helper on every
        // call; nothing is cached.
        return IchibaJapanDateUtils.parseToMillis(DATE_FORMAT, mStartTime, Locale.JAPAN);
    }

    /**
     * Gets end time in epoch
     *
     * @return end time.
     */
    public long getEndTime() {
        // Parsed the same way as getStartTime, from mEndTime.
        return IchibaJapanDateUtils.parseToMillis(DATE_FORMAT, mEndTime, Locale.JAPAN);
    }

    /**
     * Gets SC clid.
     *
     * @return scclid.
     */
    public String getScClId() {
        return mScClId;
    }

    /**
     * Gets SC page id
     *
     * @return scpgid.
     * @see SmartCouponPageIdType
     */
    public SmartCouponPageIdType getScPgId() {
        // The raw page id is mapped to its enum through of on each call.
        return SmartCouponPageIdType.of(mScPgId);
    }

    /**
     * Gets sc mcid
     *
     * @return sc mcid.
     */
    public String getScMcid() {
        return mScMcId;
    }

    /**
     * Gets VID
     *
     * @return vid.
     */
    public String getVid() {
        return mVid;
    }

    /**
     * Gets Item Code which is shop_id:item_id
     *
     * @return item code.
     */
    public String getItemCode() {
        // Joins shop and item ids with a colon; for example, shop 123 and item 456 give "123:456".
        return mShopId + ":" + mItemId;
    }

    public void setItemId(long mItemId) {
        this.mItemId = mItemId;
    }

    public void setItemName(String mItemName) {
        this.mItemName = mItemName;
    }

    public void setItemPrice(int mItemPrice) {
        this.mItemPrice = mItemPrice;
    }

    public void setItemImageUrl(String mItemImageUrl) {
        this.mItemImageUrl = mItemImageUrl;
    }

    public void setRedirectUrl(String mRedirectUrl) {
        this.mRedirectUrl = mRedirectUrl;
    }

    /**
     * Takes the raw id, not the enum, and getDiscountType converts it back when read.
     */
    public void setDiscountType(int mDiscountType) {
        this.mDiscountType = mDiscountType;
    }

    public void setDiscountAmount(int mDiscountAmount) {
        this.mDiscountAmount = mDiscountAmount;
    }

    public void setShopId(long mShopId) {
        this.mShopId = mShopId;
    }

    public void setShopMngId(String mShopMngId) {
        this.mShopMngId = mShopMngId;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
    }

    public void setStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setScMcId(String mScMcId) {
        this.mScMcId = mScMcId;
    }

    @Override
    public String getAdvertisingUrl() {
        // Returns the same value as getRedirectUrl, so the ad layer and coupon callers share one
        // URL.
        return mRedirectUrl;
    }
}
