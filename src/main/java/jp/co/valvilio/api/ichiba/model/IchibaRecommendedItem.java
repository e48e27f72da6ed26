package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.ichiba.model.type.MobileDisplayableType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * Model class for a recommended item.
 *
 */
public class IchibaRecommendedItem implements Parcelable, Gsonable, IchibaItem, IchibaItemWithShopId {

    /**
     * The initial values apply only when the no-arg constructor is used. The parcel constructor
     * replaces every field with what the bundle holds.
     */
    @SerializedName(value = "item_url")
    private String itemUrl = "";

    @SerializedName(value = "item_name")
    private String itemName =  "";

    @SerializedName(value = "shop_name")
    private String shopName = "";

    @SerializedName(value = "medium_image_url")
    private String mediumImageUrl = "";

    @SerializedName(value = "review_num")
    private int reviewNum = 0;

    @SerializedName(value = "item_price")
    private int itemPrice = 0;

    /**
     * A value of 0 means tax is included. Any other value reads as excluded, as in getTaxType.
     */
    @SerializedName(value = "tax_flg")
    private int taxFlag = 0;

    @SerializedName(value = "mobile_flg")
    private int mobileFlag = 0;

    @SerializedName(value = "item_id")
    private long itemId = 0L;

    /**
     * A value of 0 means postage is included. Any other value reads as excluded, as in getPostage.
     */
    @SerializedName(value = "postage_flg")
    private int postageFlag = 0;

    @SerializedName(value = "review_average")
    private double reviewAverage = 0.0;

    @SerializedName(value = "shop_id")
    private long shopId = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All fields go into one Bundle keyed by name, so their order does not matter. Each key
        // must match the one read in the parcel constructor, because a key missing on read comes
        // back as null or 0.
        final Bundle bundle = new Bundle();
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
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaRecommendedItem> CREATOR = new Creator<IchibaRecommendedItem>() {
        @Override
        public IchibaRecommendedItem createFromParcel(Parcel parcel) {
            return new IchibaRecommendedItem(parcel);
        }

        @Override
        public IchibaRecommendedItem[] newArray(int size) {
            return new IchibaRecommendedItem[size];
        }
    };

    /**
     * Check if the item has an image or not.
     *
     * @return Returns {@code true} if mediumImageUrl is not null.
     */
    @Override
    public boolean hasImage() {
        // Only a null URL counts as missing.
        return getImageUrl() != null;
    }

    /**
     * Retrieve item ID.
     *
     * @return retrieve itemId.
     */
    @Override
    public long getItemId() {
        return itemId;
    }

    /**
     * Retrieve item name.
     *
     * @return Retrieve itemName.
     */
    @Override
    public String getItemName() {
        return itemName;
    }

    /**
     * Retrieve a price of item.
     *
     * @return Retrieve itemPrice.
     */
    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    /**
     * Retrieve item URL.
     *
     * @return Retrieve itemUrl.
     */
    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    /**
     * Always returns {@code true}.
     *
     * @return Return {@code true} always.
     */
    @Override
    public boolean hasReview() {
        return true;
    }

    /**
     * Retrieve postage type.
     *
     * @return PostageType.INCLUDED if postageFlag is 0, otherwise PostageType.EXCLUDED.
     */
    @Override
    public PostageType getPostage() {
        // For example, postageFlag 0 gives INCLUDED, while 1 and 2 both give EXCLUDED.
        return postageFlag == 0 ? PostageType.INCLUDED : PostageType.EXCLUDED;
    }

    /**
     * Always returns CreditCardType.UNKNOWN.
     *
     * @return Always return CreditCardType.UNKNOWN.
     */
    @Override
    public CreditcardType getCreditCard() {
        return CreditcardType.UNKNOWN;
    }

    /**
     * Always returns AvailabilityType.UNKNOWN.
     *
     * @return Always return AvailabilityType.UNKNOWN.
     */
    @Override
    public AvailabilityType getAvailability() {
        return AvailabilityType.UNKNOWN;
    }

    /**
     * Retrieve review average.
     *
     * @return Retrieve reviewAverage.
     */
    @Override
    public double getReviewAverage() {
        return reviewAverage;
    }

    /**
     * Retrieve the number of review
     *
     * @return The number of review.
     */
    @Override
    public int getReviewCount() {
        return reviewNum;
    }

    /**
     * Retrieve the name of the shop.
     *
     * @return Retrieve shopName.
     */
    @Override
    public String getShopName() {
        return shopName;
    }

    /**
     * Always returns {@code null}.
     *
     * @return Always return null.
     */
    @Override
    public String getShopCode() {
        return null;
    }

    /**
     * Retrieve the item code.
     *
     * @return Retrieve itemCode.
     */
    @Override
    public String getItemCode() {
        // The code is built from the two ids, since no shop code is held. A shopId of 123 and an
        // itemId of 456 give "123:456".
        return String.valueOf(shopId) + ":" + itemId;
    }

    /**
     * Always returns {@code null}.
     *
     * @return Always return null.
     */
    @Override
    public String getShopUrl() {
        return null;
    }

    /**
     * Retrieve tax type of item.
     *
     * @return Returns TaxType.INCLUDED if the taxFlag is 0.
     * Otherwise it returns TaxType.EXCLUDED.
     */
    @Override
    public TaxType getTaxType() {
        return taxFlag == 0 ? TaxType.INCLUDED : TaxType.EXCLUDED;
    }

    /**
     * Retrieve image URL.
     *
     * @return Retrieve mediumImageUrl.
     */
    @Override
    public String getImageUrl() {
        return mediumImageUrl;
    }

    /**
     * Retrieve shop ID.
     *
     * @return Retrieve shopId.
     */
    @Override
    public long getShopId() {
        return shopId;
    }

    /**
     * Retrieve the MobileDisplayableType that can be used to determine if an item is
     * a view-only item. See MobileDisplayableType for more information.
     *
     * @return a MobileDisplayableType value that can be used to determine display type.
     */
    public MobileDisplayableType getMobileDisplayableType() {
        return MobileDisplayableType.of(mobileFlag);
    }

    /**
     * Default constructor.
     */
    public IchibaRecommendedItem() {}

    /**
     * Restores an item from a parcel written by {@link #writeToParcel(Parcel, int)}.
     *
     * @param parcel The parcel to read from.
     */
    public IchibaRecommendedItem(Parcel parcel) {
        // Reads back the single Bundle written by writeToParcel. The keys here must stay in step
        // with that method.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.itemUrl = bundle.getString("itemUrl");
        this.itemName = bundle.getString("itemName");
        this.shopName = bundle.getString("shopName");
        this.mediumImageUrl = bundle.getString("mediumImageUrl");
        this.reviewNum = bundle.getInt("reviewNum");
        this.itemPrice = bundle.getInt("itemPrice");
        this.taxFlag = bundle.getInt("taxFlag");
        this.mobileFlag = bundle.getInt("mobileFlag");
        this.itemId = bundle.getLong("itemId");
        this.postageFlag = bundle.getInt("postageFlag");
        this.reviewAverage = bundle.getDouble("reviewAverage");
        this.shopId = bundle.getLong("shopId");
    }

    /**
     * Set item URL.
     *
     * @param itemUrl An item URL.
     */
    public void setItemUrl(String itemUrl) {
        this.itemUrl =  itemUrl;
    }

    /**
     * Set item name.
     *
     * @param itemName An item name.
     */
    public void setItemName(String itemName) {
        this.itemName =  itemName;
    }

    /**
     * Set shop name.
     *
     * @param shopName A shop name.
     */
    public void setShopName(String shopName) {
        this.shopName =  shopName;
    }

    /**
     * Set medium image URL.
     *
     * @param mediumImageUrl A url of medium image.
     */
    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl =  mediumImageUrl;
    }

    /**
     * Set review count.
     *
     * @param reviewNum The review count.
     */
    public void setReviewCount(int reviewNum) {
        this.reviewNum =  reviewNum;
    }

    /**
     * Set item price.
     *
     * @param itemPrice An item price.
     */
    public void setItemPrice(int itemPrice) {
        this.itemPrice =  itemPrice;
    }

    /**
     * Set tax flag.
     *
     * @param tax A tax flag.
     */
    public void setTaxFlag(TaxType tax) {
        // Writes 0 only for INCLUDED. Any other value, null included, becomes 1, which matches how
        // getTaxType reads the flag.
        this.taxFlag =  tax == TaxType.INCLUDED ? 0 : 1;
    }

    /**
     * set mobile displayable type.
     *
     * @param type An enum MobileDisplayableType.
     */
    public void setMobileDisplayableType(MobileDisplayableType type) {
        // The type must not be null. Its value is stored raw and mapped back through
        // MobileDisplayableType.of.
        this.mobileFlag =  type.getValue();
    }

    /**
     * Set item ID.
     *
     * @param itemId An item ID.
     */
    public void setItemId(long itemId) {
        this.itemId =  itemId;
    }

    /**
     * Set post flag.
     *
     * @param postage A Postage type.
     */
    public void setPostage(PostageType postage) {
        // Same mapping as setTaxFlag: 0 for INCLUDED and 1 for anything else, null included.
        this.postageFlag =  postage == PostageType.INCLUDED ?
                0 : 1;
    }

    /**
     * Set review average.
     *
     * @param reviewAverage An average of reviews.
     */
    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage =  reviewAverage;
    }

    /**
     * Set shop ID.
     *
     * @param shopId A shop ID.
     */
    public void setShopId(long shopId) {
        this.shopId =  shopId;
    }

}
