/*
 * Holds one product from an item search response, filled by Gson through the @SerializedName keys
 * and carried between Android components as a Parcelable. writeToParcel packs every field into a
 * single Bundle under the TAG_ keys. The Parcel constructor, reached through CREATOR, reads them
 * back by the same keys, so both sides must use the same key and the same type for each field. The
 * getters and setters only read and write the public fields, which callers may also touch
 * directly.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;

/**
 * Product
 */
public class ItemSearchProduct implements Gsonable, Parcelable, IchibaAdapterItem {

    /**
     * Each JSON key named here matches the TAG_ constant of the same field further down, so the
     * response keys and the parcel keys read alike.
     */
    @SerializedName("ranCode")
    public String mRanCode;                    //製品ID
    @SerializedName("dispRanCode")
    public String mDispRanCode;
    @SerializedName("productName")
    public String mProductName;                //商品名称

    @SerializedName("makerName")
    public String mMakerName;                  //メーカーの名称
    @SerializedName("imageFilePath")
    public String mImageFilePath;              //商品画像
    @SerializedName("releaseDate")
    public String mReleaseDate;                //発売日
    @SerializedName("itemNum")
    public int mItemNum;                       //結果数

    @SerializedName("salesItemNum")
    public int mSalesItemNum;                  //販売取り扱い中の合計結果数
    /**
     * Prices are long while counts are int; a key missing from the response leaves the field at 0,
     * since Gson starts from the no-argument constructor.
     */
    @SerializedName("salesMinPrice")
    public long mSalesMinPrice;                //最低値段
    @SerializedName("usedSalesItem")
    public int mUsedSalesItem;                 //中古の販売合計商品数
    @SerializedName("usedSalesMinPrice")
    public long mUsedSalesMinPrice;            //中古の販売合計商品の最低値段

    @SerializedName("newItemSalesItem")
    public int mNewItemSalesItem;              //新規販売合計商品数
    @SerializedName("newItemSalesMinPrice")
    public long mNewItemSalesMinPrice;         //新規販売合計商品の最低値段
    @SerializedName("reviewNum")
    public int mReviewNum;                     //レビューの合計結果数
    @SerializedName("reviewAve")
    public float mReviewAve;                   //レビュー評価の平均

    @SerializedName("detailInfo")
    public String mDetailInfo;                 //商品の詳細情報

    /**
     * Gives Gson and other callers an empty instance; declaring the Parcel constructor removes the
     * implicit default constructor, so this one must be written out.
     */
    public ItemSearchProduct() {
    }

    public String getDetailInfo() {
        return mDetailInfo;
    }

    public String getDispRanCode() {
        return mDispRanCode;
    }

    public String getImageFilePath() {
        return mImageFilePath;
    }

    public int getItemNum() {
        return mItemNum;
    }

    public String getMakerName() {
        return mMakerName;
    }

    public int getNewItemSalesItem() {
        return mNewItemSalesItem;
    }

    public long getNewItemSalesMinPrice() {
        return mNewItemSalesMinPrice;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getRanCode() {
        return mRanCode;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public float getReviewAve() {
        return mReviewAve;
    }

    public int getReviewNum() {
        return mReviewNum;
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

    public void setDetailInfo(String detailInfo) {
        mDetailInfo = detailInfo;
    }

    public void setDispRanCode(String dispRanCode) {
        mDispRanCode = dispRanCode;
    }

    public void setImageFilePath(String imageFilePath) {
        mImageFilePath = imageFilePath;
    }

    public void setItemNum(int num) {
        mItemNum = num;
    }

    public void setMakerName(String makerName) {
        mMakerName = makerName;
    }

    public void setNewItemSalesItem(int newItemSalesItem) {
        mNewItemSalesItem = newItemSalesItem;
    }

    public void setNewItemSalesMinPrice(long newItemSalesMinPrice) {
        mNewItemSalesMinPrice = newItemSalesMinPrice;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setRanCode(String ranCode) {
        mRanCode = ranCode;
    }

    public void setReleaseDate(String releaseDate) {
        mReleaseDate = releaseDate;
    }

    public void setReviewAve(float reviewAve) {
        mReviewAve = reviewAve;
    }

    public void setReviewNum(int reviewNum) {
        mReviewNum = reviewNum;
    }

    public void setSalesItemNum(int salesItemNum) {
        mSalesItemNum = salesItemNum;
    }

    public void setSalesMinPrice(long salesMinPrice) {
        mSalesMinPrice = salesMinPrice;
    }

    public void setUsedSalesItem(int usedSalesItem) {
        mUsedSalesItem = usedSalesItem;
    }

    public void setUsedSalesMinPrice(long usedSalesMinPrice) {
        mUsedSalesMinPrice = usedSalesMinPrice;
    }

    /**
     * Bundle keys shared by writeToParcel and the Parcel constructor; each must stay distinct,
     * since a second put under the same key overwrites the first value.
     */
    public static final String TAG_RANCODE = "ranCode";
    public static final String TAG_DISP_RANCODE = "dispRanCode";
    public static final String TAG_PRODUCT_NAME = "productName";
    public static final String TAG_MAKER_NAME = "makerName";
    public static final String TAG_IMAGE_FILE_PATH = "imageFilePath";
    public static final String TAG_RELEASE_DATE = "releaseDate";
    public static final String TAG_ITEM_NUM = "itemNum";
    public static final String TAG_SALES_ITEM_NUM = "salesItemNum";
    public static final String TAG_SALES_MIN_PRICE = "salesMinPrice";
    public static final String TAG_USED_SALES_ITEM = "usedSalesItem";
    public static final String TAG_USED_SALES_MIN_PRICE = "usedSalesMinPrice";
    public static final String TAG_NEW_ITEM_SALES_ITEM = "newItemSalesItem";
    public static final String TAG_NEW_ITEM_SALES_MIN_PRICE = "newItemSalesMinPrice";
    public static final String TAG_REVIEW_NUM = "reviewNum";
    public static final String TAG_REVIEW_AVE = "reviewAve";
    public static final String TAG_DETAIL_INFO = "detailInfo";

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors; the Bundle carries only strings and
        // primitives.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the fields in a Bundle means they are read back by key rather than by position,
        // so the order of the puts below need not match the order of the gets; a new field needs a
        // put here and a matching get in the Parcel constructor.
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
        // The average must stay a float on both sides; putting it under another type would make
        // getFloat return 0.0f on reading.
        bundle.putFloat(TAG_REVIEW_AVE, mReviewAve);
        bundle.putString(TAG_DETAIL_INFO, mDetailInfo);
        // Only this one Bundle is written, so the Parcel constructor must read exactly one Bundle
        // and nothing more.
        dest.writeBundle(bundle);
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ItemSearchProduct> CREATOR = new Creator<ItemSearchProduct>() {
        @Override
        public ItemSearchProduct createFromParcel(Parcel source) {
            return new ItemSearchProduct(source);
        }

        @Override
        public ItemSearchProduct[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new ItemSearchProduct[size];
        }
    };

    public ItemSearchProduct(Parcel in) {
        // The class's own loader is passed so the Bundle can unpack its values; everything it
        // holds is a string or a primitive.
        Bundle bundle = in.readBundle(ItemSearchProduct.class.getClassLoader());
        mRanCode = bundle.getString(TAG_RANCODE);
        mDispRanCode = bundle.getString(TAG_DISP_RANCODE);
        mProductName = bundle.getString(TAG_PRODUCT_NAME);
        mMakerName = bundle.getString(TAG_MAKER_NAME);
        mImageFilePath = bundle.getString(TAG_IMAGE_FILE_PATH);
        mReleaseDate = bundle.getString(TAG_RELEASE_DATE);
        // A missing key yields 0 from the number getters and null from getString, so an empty
        // Bundle gives the same values as the no-argument constructor.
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
}
