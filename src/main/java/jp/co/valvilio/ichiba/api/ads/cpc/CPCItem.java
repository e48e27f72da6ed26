/*
 * Models one advertised product. Gson fills it from JSON through the field annotations, and the
 * IchibaItem interfaces expose it to the rest of the app. Several interface getters have no
 * backing JSON field: availability is always AVAILABLE, tax is UNKNOWN and the review average is
 * NaN. The ad URL also serves as the item URL, and the large image serves as the item image.
 * writeToParcel packs every field into a Bundle under string keys, and the Parcel constructor
 * reads those same keys back, so both must change together.
 */
package jp.co.valvilio.ichiba.api.ads.cpc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.item.Tax;
import jp.co.valvilio.ichiba.api.common.type.Postage;

@SuppressWarnings({"PMD.CommentRequired", "PMD.CommentSize"})
public class CPCItem implements Gsonable, Parcelable, IchibaItem, IchibaItemWithShopId,
    IchibaAdItem {

    //region Instance Variables
    @SerializedName("shopName")
    private String shopName = "";
    @SerializedName("shopUrl")
    private String shopUrl = "";
    @SerializedName("shopCode")
    private String shopCode = "";
    @SerializedName("shopId")
    private long shopId;
    @SerializedName("itemName")
    private String itemName = "";
    @SerializedName("itemId")
    private long itemId;
    // This one URL is returned by getAdUrl, getAdvertisingUrl and getItemUrl alike.
    @SerializedName("adUrl")
    private String adUrl;
    @SerializedName("smallImageUrl")
    private String smallImageUrl;
    @SerializedName("mediumImageUrl")
    private String mediumImageUrl;
    @SerializedName("largeImageUrl")
    private String largeImageUrl;
    @SerializedName("itemPrice")
    private int itemPrice = 0;
    // -1 marks "no review data" for hasReview; a real count of 0 still counts as having reviews.
    @SerializedName("reviewCount")
    private int reviewCount = -1;
    @SerializedName("pointRateStr")
    private String pointRateStr;
    // Non-null defaults so that items missing these JSON keys still report a definite unknown
    // state.
    @SerializedName("postage")
    private Postage postage = Postage.Unknown.INSTANCE;
    @SerializedName("creditCard")
    private CreditCard creditCard = CreditCard.UNKNOWN;

    // TODO figure out what these values mean and where they go
    private String dispcid;
    private String id;
    private String type;
    private String qsess;
    //endregion

    //region Getters & Setters
    public String getAdUrl() {
        return adUrl;
    }

    @Override
    public String getAdvertisingUrl() {
        return adUrl;
    }

    @Override
    public Availability getAvailability() {
        // Fixed value; the ad data has no stock field, so every item reports as available.
        return Availability.AVAILABLE;
    }

    @Override
    public CreditCard getCreditCard() {
        return creditCard;
    }

    public String getDispcid() {
        return dispcid;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        // Only the large image is used as the item image; the small and medium URLs are reached
        // only through their own getters.
        return largeImageUrl;
    }

    @Override
    public String getItemCode() {
        // Joins shop code and item id with a colon, e.g. shopCode "abc" and itemId 123 give
        // "abc:123". A null shopCode gives "null:123".
        return shopCode + ':' + itemId;
    }

    @Override
    public Long getItemId() {
        // The primitive field is boxed, so this never returns null; an id that was never set comes
        // back as 0.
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
        return getAdUrl();
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getPointRateStr() {
        return pointRateStr;
    }

    @Override
    public Postage getPostage() {
        return postage;
    }

    public String getQsess() {
        return qsess;
    }

    @Override
    public double getReviewAverage() {
        // The ad data carries no average, so NaN signals "unknown"; callers must test with
        // Double.isNaN, because NaN compares unequal to everything.
        return Double.NaN;
    }

    @Override
    public int getReviewCount() {
        return reviewCount;
    }

    @Override
    public String getShopCode() {
        return shopCode;
    }

    public Long getShopId() {
        return shopId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getShopUrl() {
        return shopUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    @Override
    public Tax getTaxType() {
        return Tax.UNKNOWN;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean hasImage() {
        // True only when largeImageUrl is neither null nor empty.
        return !TextUtils.isEmpty(getImageUrl());
    }

    @Override
    public boolean hasReview() {
        // For example, the default -1 gives false and a count of 0 gives true.
        return reviewCount != -1;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setDispcid(String dispcid) {
        this.dispcid = dispcid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public void setPointRateStr(String pointRateStr) {
        this.pointRateStr = pointRateStr;
    }

    public void setPostage(Postage postage) {
        this.postage = postage;
    }

    public void setQsess(String qsess) {
        this.qsess = qsess;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
    //endregion

    //region Parcelable Features
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle values = new Bundle();

        // Each key here must match the key read in the Parcel constructor; a mismatch yields null
        // or 0 on the other side without any error.
        values.putString("shopName", shopName);
        values.putString("shopUrl", shopUrl);
        values.putString("shopCode", shopCode);
        values.putLong("shopId", shopId);

        values.putString("itemName", itemName);
        values.putLong("itemId", itemId);
        values.putString("adUrl", adUrl);

        values.putString("smallImageUrl", smallImageUrl);
        values.putString("mediumImageUrl", mediumImageUrl);
        values.putString("largeImageUrl", largeImageUrl);

        values.putInt("itemPrice", itemPrice);
        values.putInt("reviewCount", reviewCount);
        values.putString("pointRateStr", pointRateStr);

        // Postage must be Parcelable and CreditCard Serializable for these puts to compile; the
        // credit card key is spelled "creditcard" on both sides.
        values.putParcelable("postage", postage);
        values.putSerializable("creditcard", creditCard);

        values.putString("dispcid", dispcid);
        values.putString("id", id);
        values.putString("type", type);
        values.putString("qsess", qsess);

        dest.writeBundle(values);
    }

    public CPCItem() {
        // Nothing
    }

    public CPCItem(Parcel in) {
        // The class loader lets the Bundle unmarshal the nested Postage parcelable.
        Bundle values = in.readBundle(this.getClass().getClassLoader());

        // getString returns null for a missing key, so after unparcelling these fields may be null
        // even though they default to "".
        shopName = values.getString("shopName");
        shopUrl = values.getString("shopUrl");
        shopCode = values.getString("shopCode");
        shopId = values.getLong("shopId");

        itemName = values.getString("itemName");
        itemId = values.getLong("itemId");
        adUrl = values.getString("adUrl");

        smallImageUrl = values.getString("smallImageUrl");
        mediumImageUrl = values.getString("mediumImageUrl");
        largeImageUrl = values.getString("largeImageUrl");

        itemPrice = values.getInt("itemPrice");
        // Every key is always written, so the stored value returns here, including the -1 "no
        // review" sentinel; a missing key would give 0.
        reviewCount = values.getInt("reviewCount");
        pointRateStr = values.getString("pointRateStr");

        postage = values.getParcelable("postage");
        // The cast restores the enum-like CreditCard from its serialized form; a null stored value
        // stays null.
        creditCard = (CreditCard) values.getSerializable("creditcard");

        dispcid = values.getString("dispcid");
        id = values.getString("id");
        type = values.getString("type");
        qsess = values.getString("qsess");

    }

    // Android uses this to recreate items and item arrays from a Parcel; each item goes through
    // the Parcel constructor above.
    public static final Creator<CPCItem> CREATOR = new Creator<CPCItem>() {
        @Override
        public CPCItem createFromParcel(Parcel in) {
            return new CPCItem(in);
        }

        @Override
        public CPCItem[] newArray(int size) {
            return new CPCItem[size];
        }
    };
    //endregion
}
