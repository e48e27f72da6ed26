/*
 * Holds one recommended item and presents it through the IchibaItem and IchibaItemWithShopId
 * interfaces, so it can be handled like other item types. Gson fills the fields from snake_case
 * JSON names, while the Parcel stores them in a Bundle under camelCase keys that the Parcel
 * constructor and writeToParcel must keep in step. Postage, tax and mobile display are kept as raw
 * int flags: the accessors turn them into enum values and the setters turn enums back into ints.
 * Interface values this type does not hold get fixed answers: UNKNOWN for card and availability,
 * and null for shop code and shop URL.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.MobileDisplayableType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

public class RecommendedItem
        implements Parcelable, Gsonable, IchibaItem, IchibaItemWithShopId {

    /**
     * 0 means postage included and any other value reads as excluded; setPostage writes only 0 or
     * 1.
     */
    @SerializedName("postage_flg")
    private int postageFlag;

    @SerializedName("mobile_flg")
    private int mobileFlag;

    /**
     * 0 means tax included and any other value reads as excluded; setTaxFlag writes only 0 or 1.
     */
    @SerializedName("tax_flg")
    private int taxFlag;

    @SerializedName("item_price")
    private int itemPrice;

    @SerializedName("review_num")
    private int reviewNum;

    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("item_id")
    private long itemId;

    @SerializedName("review_average")
    private double reviewAverage;

    @SerializedName("medium_image_url")
    private String mediumImageUrl;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_url")
    private String itemUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets every field to zero or an empty string. Gson uses this constructor, so fields missing
     * from the JSON keep these values rather than null.
     */
    public RecommendedItem() {
        postageFlag = 0;
        mobileFlag = 0;
        taxFlag = 0;
        itemPrice = 0;
        reviewNum = 0;
        shopId = 0L;
        itemId = 0L;
        reviewAverage = 0.0;
        mediumImageUrl = "";
        shopName = "";
        itemName = "";
        itemUrl = "";
    }

    /**
     * The keys here must match those in writeToParcel; the order of reads does not matter because
     * the Bundle is keyed.
     */
    public RecommendedItem(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        itemUrl = bundle.getString("itemUrl");
        itemName = bundle.getString("itemName");
        shopName = bundle.getString("shopName");
        mediumImageUrl = bundle.getString("mediumImageUrl");
        reviewNum = bundle.getInt("reviewNum");
        itemPrice = bundle.getInt("itemPrice");
        taxFlag = bundle.getInt("taxFlag");
        mobileFlag = bundle.getInt("mobileFlag");
        itemId = bundle.getLong("itemId");
        postageFlag = bundle.getInt("postageFlag");
        reviewAverage = bundle.getDouble("reviewAverage");
        shopId = bundle.getLong("shopId");
    }

    public static final Creator<RecommendedItem> CREATOR = new Creator<RecommendedItem>() {
        @Override
        public RecommendedItem createFromParcel(Parcel in) {
            return new RecommendedItem(in);
        }

        @Override
        public RecommendedItem[] newArray(int size) {
            return new RecommendedItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        bundle.putString("itemUrl", itemUrl);
        bundle.putString("itemName", itemName);
        bundle.putString("shopName", shopName);
        bundle.putString("mediumImageUrl", mediumImageUrl);
        bundle.putInt("reviewNum", reviewNum);
        bundle.putInt("itemPrice", itemPrice);
        bundle.putInt("taxFlag", taxFlag);
        bundle.putInt("mobileFlag", mobileFlag);
        bundle.putLong("itemId", itemId);
        bundle.putInt("postageFlag", postageFlag);
        bundle.putDouble("reviewAverage", reviewAverage);
        bundle.putLong("shopId", shopId);

        dest.writeBundle(bundle);
    }

    /**
     * Tests only for null, so the empty string set by the no-arg constructor counts as an image.
     */
    @Override
    public boolean hasImage() {
        return getImageUrl() != null;
    }

    @Override
    public long getItemId() {
        return itemId;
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

    /**
     * Always returns true, whatever reviewNum holds.
     */
    @Override
    public boolean hasReview() {
        return true;
    }

    @Override
    public PostageType getPostage() {
        // For example, a flag of 2 from JSON maps to EXCLUDED, and passing that back through
        // setPostage stores 1.
        return postageFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
    }

    @Override
    public CreditcardType getCreditCard() {
        return CreditcardType.UNKNOWN;
    }

    @Override
    public AvailabilityType getAvailability() {
        return AvailabilityType.UNKNOWN;
    }

    @Override
    public double getReviewAverage() {
        return reviewAverage;
    }

    @Override
    public int getReviewCount() {
        return reviewNum;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    /**
     * No shop code is held, so callers always get null.
     */
    @Override
    public String getShopCode() {
        return null;
    }

    /**
     * Joins the shop and item IDs with a colon; shopId 123 and itemId 456 give "123:456".
     */
    @Override
    public String getItemCode() {
        return String.valueOf(shopId) + ":" + itemId;
    }

    @Override
    public String getShopUrl() {
        return null;
    }

    @Override
    public TaxType getTaxType() {
        return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
    }

    /**
     * The medium image URL is the only image this type holds.
     */
    @Override
    public String getImageUrl() {
        return mediumImageUrl;
    }

    @Override
    public long getShopId() {
        return shopId;
    }

    /**
     * Maps the raw flag through MobileDisplayableType.of on each call. setMobileDisplayableType
     * stores getValue() back, so its argument must not be null.
     */
    public MobileDisplayableType getMobileDisplayableType() {
        return MobileDisplayableType.of(mobileFlag);
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    /**
     * Writes reviewNum, the field behind getReviewCount and the review_num JSON name.
     */
    public void setReviewCount(int reviewCount) {
        this.reviewNum = reviewCount;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Any value other than INCLUDED, including null, stores 1.
     */
    public void setTaxFlag(TaxType taxType) {
        this.taxFlag = (taxType == TaxType.INCLUDED) ? 0 : 1;
    }

    public void setMobileDisplayableType(MobileDisplayableType mobileDisplayableType) {
        this.mobileFlag = mobileDisplayableType.getValue();
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setPostage(PostageType postageFlag) {
        this.postageFlag = (postageFlag == PostageType.INCLUDED) ? 0 : 1;
    }

    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

}
