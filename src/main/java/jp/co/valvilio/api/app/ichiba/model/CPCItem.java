/*
 * Models one advertised item from a CPC item request and exposes it through the same item
 * interfaces as other listings, plus the ad URL through IchibaAdItem. Gson fills the fields by
 * their own names. The Parcel constructor and writeToParcel mirror every field through one Bundle,
 * storing the two enums as Serializable values. Values the ad data lacks are fixed answers:
 * UNKNOWN tax type and availability and a NaN review average. The item URL and the advertising URL
 * both come from adUrl, and getItemCode is built from shopCode and itemId.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;

/**
 * Item model for CPC Item request
 */
public class CPCItem implements Parcelable, Gsonable, IchibaAdItem, IchibaItem,
        IchibaItemWithShopId {
    /**
     * Name, URL and code fields start as empty strings, so an object made with the no-arg
     * constructor returns "" rather than null for them until they are set.
     */
    @SerializedName(value = "shopName")
    private String shopName = "";

    @SerializedName(value = "shopUrl")
    private String shopUrl = "";

    @SerializedName(value = "shopCode")
    private String shopCode = "";

    @SerializedName(value = "shopId")
    private long shopId;

    @SerializedName(value = "itemName")
    private String itemName = "";

    @SerializedName(value = "itemId")
    private long itemId;

    @SerializedName(value = "adUrl")
    private String adUrl;

    @SerializedName(value = "smallImageUrl")
    private String smallImageUrl;

    @SerializedName(value = "mediumImageUrl")
    private String mediumImageUrl;

    @SerializedName(value = "largeImageUrl")
    private String largeImageUrl;

    @SerializedName(value = "itemPrice")
    private int itemPrice = 0;

    /**
     * -1 marks that no review count was given; hasReview tests for exactly this value, so a count
     * of 0 still reports a review.
     */
    @SerializedName(value = "reviewCount")
    private int reviewCount = -1;

    /**
     * Both enum fields default to UNKNOWN and are read by Gson from the "postage" and "creditCard"
     * keys.
     */
    @SerializedName(value = "postage")
    private PostageType postage = PostageType.UNKNOWN;

    @SerializedName(value = "creditCard")
    private CreditcardType creditCard = CreditcardType.UNKNOWN;

    @SerializedName(value = "pointRateStr")
    private String pointRateStr;

    public CPCItem() {

    }

    public CPCItem(Parcel in) {
        // Reads the Bundle written by writeToParcel, whose keys must match these exactly,
        // including the lowercase "creditcard" key that differs from the JSON name "creditCard".
        // The enum casts rely on the values having been stored with putSerializable, and an absent
        // key yields null.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        this.shopName = bundle.getString("shopName");
        this.shopUrl = bundle.getString("shopUrl");
        this.shopCode = bundle.getString("shopCode");
        this.shopId = bundle.getLong("shopId");
        this.itemName = bundle.getString("itemName");
        this.itemId = bundle.getLong("itemId");
        this.adUrl = bundle.getString("adUrl");
        this.smallImageUrl = bundle.getString("smallImageUrl");
        this.mediumImageUrl = bundle.getString("mediumImageUrl");
        this.largeImageUrl = bundle.getString("largeImageUrl");
        this.itemPrice = bundle.getInt("itemPrice");
        this.reviewCount = bundle.getInt("reviewCount");
        this.pointRateStr = bundle.getString("pointRateStr");
        this.postage = (PostageType) bundle.getSerializable("postage");
        this.creditCard = (CreditcardType) bundle.getSerializable("creditcard");
    }

    public static final Parcelable.Creator<CPCItem> CREATOR =
            new Parcelable.Creator<CPCItem>() {
                @Override
                public CPCItem createFromParcel(Parcel in) {
                    return new CPCItem(in);
                }

                @Override
                public CPCItem[] newArray(int size) {
                    return new CPCItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A string written as null comes back null, so the empty-string defaults do not survive a
        // round trip once a setter has stored null.
        Bundle bundle = new Bundle();
        bundle.putString("shopName", shopName);
        bundle.putString("shopUrl", shopUrl);
        bundle.putString("shopCode", shopCode);
        bundle.putLong("shopId", shopId);
        bundle.putString("itemName", itemName);
        bundle.putLong("itemId", itemId);
        bundle.putString("adUrl", adUrl);
        bundle.putString("smallImageUrl", smallImageUrl);
        bundle.putString("mediumImageUrl", mediumImageUrl);
        bundle.putString("largeImageUrl", largeImageUrl);
        bundle.putInt("itemPrice", itemPrice);
        bundle.putInt("reviewCount", reviewCount);
        bundle.putString("pointRateStr", pointRateStr);
        bundle.putSerializable("postage", postage);
        bundle.putSerializable("creditcard", creditCard);

        dest.writeBundle(bundle);
    }

    @Override
    public String getShopName() {
        return this.shopName;
    }

    @Override
    public String getShopCode() {
        return this.shopCode;
    }

    @Override
    public String getShopUrl() {
        return this.shopUrl;
    }

    @Override
    public TaxType getTaxType() {
        return TaxType.UNKNOWN;
    }

    @Override
    public boolean hasImage() {
        // TextUtils.isEmpty treats both null and "" as missing, so an item with an empty large
        // image URL reports no image.
        return !TextUtils.isEmpty(this.getImageUrl());
    }

    @Override
    public String getImageUrl() {
        // The interface only offers the large image; the small and medium URLs are reachable
        // through their own getters.
        return this.largeImageUrl;
    }

    @Override
    public String getItemName() {
        return this.itemName;
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public int getItemPrice() {
        return this.itemPrice;
    }

    @Override
    public String getItemUrl() {
        // Returns the ad URL, the same value as getAdvertisingUrl, so for this class the item URL
        // and the advertising URL are always the same string.
        return this.getAdUrl();
    }

    @Override
    public boolean hasReview() {
        return this.reviewCount != -1;
    }

    @Override
    public PostageType getPostage() {
        return this.postage;
    }

    @Override
    public CreditcardType getCreditCard() {
        return this.creditCard;
    }

    @Override
    public AvailabilityType getAvailability() {
        return AvailabilityType.UNKNOWN;
    }

    @Override
    public double getReviewAverage() {
        // No average is stored, so NaN is returned. Test it with Double.isNaN, since NaN is not
        // equal to itself and every ordinary numeric comparison with it is false.
        return Double.NaN;
    }

    @Override
    public int getReviewCount() {
        return this.reviewCount;
    }

    @Override
    public String getAdvertisingUrl() {
        return this.adUrl;
    }

    @Override
    public String getItemCode() {
        // Uses the same format as the other items: shopCode "shop" and itemId 10 give "shop:10",
        // and the default empty shopCode gives ":10".
        return shopCode + ":" + itemId;
    }

    @Override
    public long getShopId() {
        return shopId;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setPostage(PostageType postage) {
        this.postage = postage;
    }

    public void setCreditCard(CreditcardType creditcard) {
        this.creditCard = creditcard;
    }

    /**
     * @return point-rate
     */
    public String getPointRateStr() {
        return pointRateStr;
    }

    /**
     * @param pointRate point-rate
     */
    public void setPointRateStr(String pointRate) {
        this.pointRateStr = pointRate;
    }
}
