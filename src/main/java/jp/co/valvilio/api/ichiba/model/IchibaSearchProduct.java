/*
 * Carries one product row of a search result. Gson fills the sixteen fields from JSON by their
 * serialized names, and the object moves between Android components as a Parcelable. writeToParcel
 * copies every field into one Bundle under the TAG_ keys. The Parcel constructor, called through
 * CREATOR, reads each field back by the same key and type. The remaining methods are plain
 * accessors with no checks, so any value, including a null string, is stored as given.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents a product information in the search results
 * 
 */
public class IchibaSearchProduct implements Parcelable, Gsonable, IchibaAdapterItem {

	/**
	 * These are the Bundle keys for the parcel form. Each one equals the JSON name of its field,
	 * but the two uses are independent, so renaming a key here only has to be matched in
	 * writeToParcel and the Parcel constructor.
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

	@SerializedName(value = "ranCode")
	private String mRanCode;

	@SerializedName(value = "dispRanCode")
	private String mDispRanCode;

	@SerializedName(value = "productName")
	private String mProductName;

	@SerializedName(value = "makerName")
	private String mMakerName;

	@SerializedName(value = "imageFilePath")
	private String mImageFilePath;

	/**
	 * The release date stays a raw string; this class does no parsing or format check on it.
	 */
	@SerializedName(value = "releaseDate")
	private String mReleaseDate;

	@SerializedName(value = "itemNum")
	private int mItemNum;

	@SerializedName(value = "salesItemNum")
	private int mSalesItemNum;

	/**
	 * Prices are held as long while item counts are int. The three price fields go through putLong
	 * and getLong so their full width survives the parcel round trip.
	 */
	@SerializedName(value = "salesMinPrice")
	private long mSalesMinPrice;

	@SerializedName(value = "usedSalesItem")
	private int mUsedSalesItem;

	@SerializedName(value = "usedSalesMinPrice")
	private long mUsedSalesMinPrice;

	@SerializedName(value = "newItemSalesItem")
	private int mNewItemSalesItem;

	@SerializedName(value = "newItemSalesMinPrice")
	private long mNewItemSalesMinPrice;

	@SerializedName(value = "reviewNum")
	private int mReviewNum;

	/**
	 * The average review score is a float and is carried with putFloat and getFloat.
	 */
	@SerializedName(value = "reviewAve")
	private float mReviewAve;

	@SerializedName(value = "detailInfo")
	private String mDetailInfo;

	@Override
	public int describeContents() {
		return 0;
	}

	public IchibaSearchProduct() {
		super();
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// Because values are written under keys, the order of these put calls does not have to
		// mirror the read order; only the keys and their types have to match.
		Bundle b = new Bundle();

		b.putString(TAG_RANCODE, mRanCode);
		b.putString(TAG_DISP_RANCODE, mDispRanCode);
		b.putString(TAG_PRODUCT_NAME, mProductName);
		b.putString(TAG_MAKER_NAME, mMakerName);
		b.putString(TAG_IMAGE_FILE_PATH, mImageFilePath);
		b.putString(TAG_RELEASE_DATE, mReleaseDate);
		b.putInt(TAG_ITEM_NUM, mItemNum);
		b.putInt(TAG_SALES_ITEM_NUM, mSalesItemNum);
		b.putLong(TAG_SALES_MIN_PRICE, mSalesMinPrice);
		b.putInt(TAG_USED_SALES_ITEM, mUsedSalesItem);
		b.putLong(TAG_USED_SALES_MIN_PRICE, mUsedSalesMinPrice);
		b.putInt(TAG_NEW_ITEM_SALES_ITEM, mNewItemSalesItem);
		b.putLong(TAG_NEW_ITEM_SALES_MIN_PRICE, mNewItemSalesMinPrice);
		b.putInt(TAG_REVIEW_NUM, mReviewNum);
		b.putFloat(TAG_REVIEW_AVE, mReviewAve);
		b.putString(TAG_DETAIL_INFO, mDetailInfo);

		// The whole product goes out as one Bundle, which the Parcel constructor takes back with a
		// single readBundle.
		dest.writeBundle(b);
	}

	public static final Parcelable.Creator<IchibaSearchProduct> CREATOR = new Parcelable.Creator<IchibaSearchProduct>() {

		public IchibaSearchProduct createFromParcel(Parcel in) {
			return new IchibaSearchProduct(in);
		}

		public IchibaSearchProduct[] newArray(int size) {
			return new IchibaSearchProduct[size];
		}
	};

	public IchibaSearchProduct(Parcel p) {
		// If a key is missing, getString gives null and the number getters give 0. A partial
		// Bundle therefore produces a product with blank fields rather than an exception.
		Bundle b = p.readBundle(getClass().getClassLoader());

		this.mRanCode = b.getString(TAG_RANCODE);
		this.mDispRanCode = b.getString(TAG_DISP_RANCODE);
		this.mProductName = b.getString(TAG_PRODUCT_NAME);
		this.mMakerName = b.getString(TAG_MAKER_NAME);
		this.mImageFilePath = b.getString(TAG_IMAGE_FILE_PATH);
		this.mReleaseDate = b.getString(TAG_RELEASE_DATE);
		this.mItemNum = b.getInt(TAG_ITEM_NUM);
		this.mSalesItemNum = b.getInt(TAG_SALES_ITEM_NUM);
		// Each getter must match the put type of its key. Reading a long key with getInt would
		// return the default 0 instead of the price.
		this.mSalesMinPrice = b.getLong(TAG_SALES_MIN_PRICE);
		this.mUsedSalesItem = b.getInt(TAG_USED_SALES_ITEM);
		this.mUsedSalesMinPrice = b.getLong(TAG_USED_SALES_MIN_PRICE);
		this.mNewItemSalesItem = b.getInt(TAG_NEW_ITEM_SALES_ITEM);
		this.mNewItemSalesMinPrice = b.getLong(TAG_NEW_ITEM_SALES_MIN_PRICE);
		this.mReviewNum = b.getInt(TAG_REVIEW_NUM);
		this.mReviewAve = b.getFloat(TAG_REVIEW_AVE);
		this.mDetailInfo = b.getString(TAG_DETAIL_INFO);
	}

	/**
	 * The setters and getters below assign and return fields directly. Nothing validates ranges,
	 * so negative counts or prices pass through unchanged.
	 */
	public void setRanCode(String ranCode) {
		mRanCode = ranCode;
	}

	public void setDispRanCode(String dispRanCode) {
		mDispRanCode = dispRanCode;
	}

	public void setProductName(String productName) {
		mProductName = productName;
	}

	public void setMakerName(String makerName) {
		mMakerName = makerName;
	}

	public void setImageFilePath(String imageFilePath) {
		mImageFilePath = imageFilePath;
	}

	public void setReleaseDate(String releaseDate) {
		mReleaseDate = releaseDate;
	}

	public void setItemNum(int itemNum) {
		mItemNum = itemNum;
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

	public void setNewItemSalesItem(int newItemSalesItem) {
		mNewItemSalesItem = newItemSalesItem;
	}

	public void setNewItemSalesMinPrice(long newItemSalesMinPrice) {
		mNewItemSalesMinPrice = newItemSalesMinPrice;
	}

	public void setReviewNum(int reviewNum) {
		mReviewNum = reviewNum;
	}

	public void setReviewAve(float reviewAve) {
		mReviewAve = reviewAve;
	}

	public void setDetailInfo(String detailInfo) {
		mDetailInfo = detailInfo;
	}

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

	/**
	 * Returns the stored average as it is; it is not recomputed from mReviewNum.
	 */
	public float getReviewAve() {
		return mReviewAve;
	}

	/**
	 * Returns the detail info string of this product
	 * 
	 * @return String detail info
	 */
	public String getDetailInfo() {
		return mDetailInfo;
	}

}
