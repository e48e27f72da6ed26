/*
 * Holds one recommended item as Gson fills it from the recommendation reply, with each field bound
 * to a snake_case JSON key, and presents it through the IchibaItem interfaces. Several interface
 * answers are fixed rather than read from data: credit card is UNKNOWN, availability is AVAILABLE,
 * reviews are always reported present and the shop URL is null. Integer flags for tax, postage and
 * mobile availability are turned into typed values by getters and back into ints by setters. The
 * item is packed into a Bundle keyed by field name for Parcel transport, and equals and hashCode
 * cover all twelve fields.
 */
package jp.co.valvilio.ichiba.api.recommend;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.item.Tax;
import jp.co.valvilio.ichiba.api.common.type.Postage;

public class RecommendItem implements Gsonable, Parcelable,
        IchibaItem, IchibaItemWithShopId {

    @SerializedName("item_url") public String itemUrl;
    @SerializedName("item_name") public String itemName;
    @SerializedName("shop_name") public String shopName;
    @SerializedName("medium_image_url") public String mediumImageUrl;
    @SerializedName("review_num") public int reviewNum;
    @SerializedName("item_price") public int itemPrice;
    @SerializedName("tax_flg") public int taxFlag;
    @SerializedName("mobile_flg") public int mobileFlag;
    @SerializedName("item_id") public long itemId;
    @SerializedName("postage_flg") public int postageFlag;
    @SerializedName("review_average") public double reviewAverage;
    @SerializedName("shop_id") public long shopId;

    /**
     * Defaults of empty strings and zeros apply to an object built without JSON. Gson also uses
     * this no-argument constructor, so keys missing from the JSON keep these defaults.
     */
    public RecommendItem() {
        itemUrl = "";
        itemName = "";
        shopName = "";
        mediumImageUrl = "";
        reviewNum = 0;
        itemPrice = 0;
        taxFlag = 0;
        mobileFlag = 0;
        itemId = 0L;
        postageFlag = 0;
        reviewAverage = 0.0d;
        shopId = 0L;
    }

    @Override
    public CreditCard getCreditCard() {
        return CreditCard.UNKNOWN;
    }

    @Override
    public Availability getAvailability() {
        return Availability.AVAILABLE;
    }

    @Override
    public Tax getTaxType() {
        // Only 0 means included; any other value, such as 1 or 2, reads as EXCLUDED.
        return taxFlag == 0 ? Tax.INCLUDED : Tax.EXCLUDED;
    }

    public void setTaxFlag(int flag) {
        this.taxFlag = flag;
    }

    public void setTaxFlag(Tax tax) {
        // This is the inverse of getTaxType. EXCLUDED and also null both store 1.
        taxFlag = tax == Tax.INCLUDED ? 0 : 1;
    }

    @Override
    public boolean hasImage() {
        // Only a null URL counts as having no image, so the empty default string still reports
        // true.
        return (getImageUrl() != null);
    }

    @Override
    public String getImageUrl() {
        return mediumImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    @Override
    public boolean hasReview() {
        return true;
    }

    @Override
    public int getReviewCount() {
        return reviewNum;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewNum = reviewCount;
    }

    @Override
    public Postage getPostage() {
        // This follows the same rule as tax: 0 means included and every other value means
        // excluded.
        return postageFlag == 0 ? Postage.Included.INSTANCE : Postage.Excluded.INSTANCE;
    }

    public void setPostage(Postage postage) {
        // instanceof is false for null, so a null postage stores 1 and later reads back as
        // Excluded.
        postageFlag = postage instanceof Postage.Included ? 0 : 1;
    }

    @Override
    public String getShopCode() {
        // Since getShopUrl always returns null, the code is worked out by
        // IchibaItemUtils.resolveItemCode from only the item URL and the image URL.
        return IchibaItemUtils.resolveItemCode(null, getShopUrl(), null, getItemUrl(), getImageUrl());
    }

    @Override
    public double getReviewAverage() {
        return reviewAverage;
    }

    public void setReviewAverage(double reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    @Override
    public String getItemCode() {
        // For example, shop code "shop" and itemId 42 give "shop:42". A null shop code becomes
        // "null:42" through string concatenation.
        return getShopCode() + ":" + itemId;
    }

    /**
     * @return Always null.
     */
    @Override
    public String getShopUrl() {
        return null;
    }

    @Override
    public Long getShopId() {
        // The long is autoboxed, so this never returns null.
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int getItemPrice() {
        return itemPrice;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    @Override
    public Long getItemId() {
        return itemId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    public void setMobileAvailability(Availability availability) {
        // Stores the enum's int value. A null availability throws NullPointerException.
        mobileFlag = availability.getValue();
    }

    public Availability getMobileAvailability() {
        // The stored int is turned back into an enum by Availability.parse, so what an
        // unrecognised flag returns is decided by that method.
        return Availability.parse(mobileFlag);
    }

    public void setMobileFlag(int mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setPostageFlag(int postageFlag) {
        this.postageFlag = postageFlag;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact class means no subclass instance is ever equal to a RecommendItem,
        // which keeps equals symmetric.
        if (o == null || RecommendItem.class != o.getClass()) {
            return false;
        }
        RecommendItem that = (RecommendItem) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with the boxed Double hash used by Objects.hash.
        return reviewNum == that.reviewNum
                && itemPrice == that.itemPrice
                && taxFlag == that.taxFlag
                && mobileFlag == that.mobileFlag
                && itemId == that.itemId
                && postageFlag == that.postageFlag
                && Double.compare(that.reviewAverage, reviewAverage) == 0
                && shopId == that.shopId
                && Objects.equals(itemUrl, that.itemUrl)
                && Objects.equals(itemName, that.itemName)
                && Objects.equals(shopName, that.shopName)
                && Objects.equals(mediumImageUrl, that.mediumImageUrl);
    }

    @Override
    public int hashCode() {
        // It hashes the same twelve fields that equals compares, so equal items always hash alike.
        return Objects.hash(itemUrl,
                itemName,
                shopName,
                mediumImageUrl,
                reviewNum,
                itemPrice,
                taxFlag,
                mobileFlag,
                itemId,
                postageFlag,
                reviewAverage,
                shopId);
    }

    // --------------------------------------------------------------------------------
    // Parcelable
    // --------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild items through the Parcel constructor.
     */
    public static final Parcelable.Creator<RecommendItem> CREATOR = new Parcelable.Creator<RecommendItem>() {
        @Override
        public RecommendItem createFromParcel(Parcel source) {
            return new RecommendItem(source);
        }

        @Override
        public RecommendItem[] newArray(int size) {
            return new RecommendItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keying every value by name frees the read side from following the write order. The key
        // strings must still match those in the Parcel constructor exactly.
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
        parcel.writeBundle(bundle);
    }

    public RecommendItem(Parcel parcel) {
        // For a key missing from the Bundle, getString yields null and the numeric getters yield
        // 0. Here that means null rather than the empty-string defaults the no-argument
        // constructor sets.
        Bundle bundle = parcel.readBundle(RecommendItem.class.getClassLoader());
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
}
