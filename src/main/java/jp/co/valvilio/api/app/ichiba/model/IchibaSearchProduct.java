/*
 * Holds one product entry from a search result: names, codes, image path, release date as text,
 * stock counts, minimum prices and review figures. Gson fills the fields from JSON using the keys
 * in the SerializedName annotations. The same key strings name the Bundle entries used for Parcel
 * transport, so writeToParcel and the Parcel constructor must stay in step. Each instance also
 * serves as an IchibaAdapterItem, and the setters and getters give plain field access with no
 * checks.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaSearchProduct implements
        Parcelable, Gsonable, IchibaAdapterItem {

    /**
     * Each key has two roles: it is the JSON field name for Gson and the Bundle key for parceling,
     * so renaming one changes both the JSON mapping and the parcel layout.
     */
    private static final String TAG_RANCODE = "ranCode";
    private static final String TAG_DISP_RANCODE = "dispRanCode";
    private static final String TAG_PRODUCT_NAME = "productName";
    private static final String TAG_MAKER_NAME = "makerName";
    private static final String TAG_IMAGE_FILE_PATH = "imageFilePath";
    private static final String TAG_RELEASE_DATE = "releaseDate";
    private static final String TAG_ITEM_NUM = "itemNum";
    private static final String TAG_SALES_ITEM_NUM = "salesItemNum";
    private static final String TAG_SALES_MIN_PRICE = "salesMinPrice";
    private static final String TAG_USED_SALES_ITEM = "usedSalesItem";
    private static final String TAG_USED_SALES_MIN_PRICE = "usedSalesMinPrice";
    private static final String TAG_NEW_ITEM_SALES_ITEM = "newItemSalesItem";
    private static final String TAG_NEW_ITEM_SALES_MIN_PRICE = "newItemSalesMinPrice";
    private static final String TAG_REVIEW_NUM = "reviewNum";
    private static final String TAG_REVIEW_AVE = "reviewAve";
    private static final String TAG_DETAIL_INFO = "detailInfo";

    @SerializedName(value = TAG_RANCODE)
    private String mRanCode;

    @SerializedName(value = TAG_DISP_RANCODE)
    private String mDispRanCode;

    @SerializedName(value = TAG_PRODUCT_NAME)
    private String mProductName;

    @SerializedName(value = TAG_MAKER_NAME)
    private String mMakerName;

    @SerializedName(value = TAG_IMAGE_FILE_PATH)
    private String mImageFilePath;

    @SerializedName(value = TAG_RELEASE_DATE)
    private String mReleaseDate;

    /**
     * Counts are int and prices are long. When the JSON omits a field, Gson leaves the Java
     * default, so an absent count or price reads as 0 rather than as missing.
     */
    @SerializedName(value = TAG_ITEM_NUM)
    private int mItemNum;

    @SerializedName(value = TAG_SALES_ITEM_NUM)
    private int mSalesItemNum;

    @SerializedName(value = TAG_SALES_MIN_PRICE)
    private long mSalesMinPrice;

    @SerializedName(value = TAG_USED_SALES_ITEM)
    private int mUsedSalesItem;

    @SerializedName(value = TAG_USED_SALES_MIN_PRICE)
    private long mUsedSalesMinPrice;

    @SerializedName(value = TAG_NEW_ITEM_SALES_ITEM)
    private int mNewItemSalesItem;

    @SerializedName(value = TAG_NEW_ITEM_SALES_MIN_PRICE)
    private long mNewItemSalesMinPrice;

    @SerializedName(value = TAG_REVIEW_NUM)
    private int mReviewNum;

    /**
     * The average review score is kept as a float, and an absent key leaves it at 0.0.
     */
    @SerializedName(value = TAG_REVIEW_AVE)
    private float mReviewAve;

    @SerializedName(value = TAG_DETAIL_INFO)
    private String mDetailInfo;

    /**
     * No-arg constructor that serves as the starting point for Gson or for filling by setters;
     * every field starts as null or zero.
     */
    public IchibaSearchProduct() {

    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The whole state arrives as one
     * Bundle, so the reads depend only on matching keys and not on field order. A key missing from
     * the Bundle yields null for strings and 0 for numbers.
     */
    public IchibaSearchProduct(Parcel parcel) {
        // The class's own loader is passed so the Bundle can unmarshal its contents in the
        // receiving process.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        mRanCode = bundle.getString(TAG_RANCODE);
        mDispRanCode = bundle.getString(TAG_DISP_RANCODE);
        mProductName = bundle.getString(TAG_PRODUCT_NAME);
        mMakerName = bundle.getString(TAG_MAKER_NAME);
        mImageFilePath = bundle.getString(TAG_IMAGE_FILE_PATH);
        mReleaseDate = bundle.getString(TAG_RELEASE_DATE);
        mItemNum = bundle.getInt(TAG_ITEM_NUM);
        mSalesItemNum = bundle.getInt(TAG_SALES_ITEM_NUM);
        mSalesMinPrice = bundle.getLong(TAG_SALES_MIN_PRICE);
        mUsedSalesItem = bundle.getInt(TAG_USED_SALES_ITEM);
        mUsedSalesMinPrice = bundle.getLong(TAG_USED_SALES_MIN_PRICE);
        mNewItemSalesItem = bundle.getInt(TAG_NEW_ITEM_SALES_ITEM);
        mNewItemSalesMinPrice = bundle.getLong(TAG_NEW_ITEM_SALES_MIN_PRICE);
        mReviewNum = bundle.getInt(TAG_REVIEW_NUM);
        mReviewAve = bundle.getFloat(TAG_REVIEW_AVE);
        mDetailInfo = bundle.getString(TAG_DETAIL_INFO);
    }

    /**
     * Returns 0 because only a Bundle of plain values is written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Packs every field into one Bundle and writes that. The write side must use the same TAG
     * constant for each field as the read side, because a mismatched key comes back as null or 0
     * without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_RANCODE, mRanCode);
        bundle.putString(TAG_DISP_RANCODE, mDispRanCode);
        bundle.putString(TAG_PRODUCT_NAME, mProductName);
        bundle.putString(TAG_MAKER_NAME, mMakerName);
        bundle.putString(TAG_IMAGE_FILE_PATH, mImageFilePath);
        bundle.putString(TAG_RELEASE_DATE, mReleaseDate);
        bundle.putInt(TAG_ITEM_NUM, mItemNum);
        bundle.putInt(TAG_SALES_ITEM_NUM, mSalesItemNum);
        bundle.putLong(TAG_SALES_MIN_PRICE, mSalesMinPrice);
        bundle.putInt(TAG_USED_SALES_ITEM, mUsedSalesItem);
        bundle.putLong(TAG_USED_SALES_MIN_PRICE, mUsedSalesMinPrice);
        bundle.putInt(TAG_NEW_ITEM_SALES_ITEM, mNewItemSalesItem);
        bundle.putLong(TAG_NEW_ITEM_SALES_MIN_PRICE, mNewItemSalesMinPrice);
        bundle.putInt(TAG_REVIEW_NUM, mReviewNum);
        bundle.putFloat(TAG_REVIEW_AVE, mReviewAve);
        bundle.putString(TAG_DETAIL_INFO, mDetailInfo);
        dest.writeBundle(bundle);
    }

    /**
     * Setters store the value as given with no validation, so nulls and negative numbers pass
     * straight through.
     */
    public void setRanCode(String mRanCode) {
        this.mRanCode = mRanCode;
    }

    public void setDispRanCode(String mDispRanCode) {
        this.mDispRanCode = mDispRanCode;
    }

    public void setProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public void setMakerName(String mMakerName) {
        this.mMakerName = mMakerName;
    }

    public void setImageFilePath(String mImageFilePath) {
        this.mImageFilePath = mImageFilePath;
    }

    public void setReleaseDate(String mReleaseDate) {
        this.mReleaseDate = mReleaseDate;
    }

    public void setItemNum(int mItemNum) {
        this.mItemNum = mItemNum;
    }

    public void setSalesItemNum(int mSalesItemNum) {
        this.mSalesItemNum = mSalesItemNum;
    }

    public void setSalesMinPrice(long mSalesMinPrice) {
        this.mSalesMinPrice = mSalesMinPrice;
    }

    public void setUsedSalesItem(int mUsedSalesItem) {
        this.mUsedSalesItem = mUsedSalesItem;
    }

    public void setUsedSalesMinPrice(long mUsedSalesMinPrice) {
        this.mUsedSalesMinPrice = mUsedSalesMinPrice;
    }

    public void setNewItemSalesItem(int mNewItemSalesItem) {
        this.mNewItemSalesItem = mNewItemSalesItem;
    }

    public void setNewItemSalesMinPrice(long mNewItemSalesMinPrice) {
        this.mNewItemSalesMinPrice = mNewItemSalesMinPrice;
    }

    public void setReviewNum(int mReviewNum) {
        this.mReviewNum = mReviewNum;
    }

    public void setReviewAve(float mReviewAve) {
        this.mReviewAve = mReviewAve;
    }

    public void setDetailInfo(String mDetailInfo) {
        this.mDetailInfo = mDetailInfo;
    }

    /**
     * Getters return the raw stored values, and string fields are null when the JSON lacked them.
     */
    public String getRanCode() {
        return mRanCode;
    }

    public String getDispRanCode() {
        return mDispRanCode;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getMakerName() {
        return mMakerName;
    }

    public String getImageFilePath() {
        return mImageFilePath;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public int getItemNum() {
        return mItemNum;
    }

    public int getSalesItemNum() {
        return mSalesItemNum;
    }

    public long getSalesMinPrice() {
        return mSalesMinPrice;
    }

    public int getUsedSalesItem() {
        return mUsedSalesItem;
    }

    public long getUsedSalesMinPrice() {
        return mUsedSalesMinPrice;
    }

    public int getNewItemSalesItem() {
        return mNewItemSalesItem;
    }

    public long getNewItemSalesMinPrice() {
        return mNewItemSalesMinPrice;
    }

    public int getReviewNum() {
        return mReviewNum;
    }

    public float getReviewAve() {
        return mReviewAve;
    }

    public String getDetailInfo() {
        return mDetailInfo;
    }

    /**
     * Creator that Android uses to rebuild instances. It is declared with the raw Creator type, so
     * createFromParcel and newArray return Object and delegate to the typed helpers parseProduct
     * and newProductArray.
     */
    public static final Creator<IchibaSearchProduct> CREATOR =
            new Creator() {
                public IchibaSearchProduct parseProduct(Parcel in) {
                    return new IchibaSearchProduct(in);
                }

                public IchibaSearchProduct[] newProductArray(int size) {
                    return new IchibaSearchProduct[size];
                }

                @Override
                public Object[] newArray(int size) {
                    // The array's runtime type is IchibaSearchProduct[], so callers can cast the
                    // result to the typed array.
                    return newProductArray(size);
                }

                @Override
                public Object createFromParcel(Parcel source) {
                    return parseProduct(source);
                }
            };

}
