/*
 * Holds one purchased item from a purchase history response. Gson fills it using the JSON names in
 * the annotations, and it travels between Android components as a single Bundle inside a Parcel.
 * writeToParcel and the Parcel constructor must use the same Bundle keys, which follow the field
 * names rather than the JSON names; a key present on one side only leaves the other side's field
 * at 0 or null. The adult flag is kept as a raw int so Gson and the Bundle carry it unchanged, and
 * only the AdultType accessors convert it.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.AdultType;

public class PurchaseHistoryItem implements Parcelable, Gsonable {

    @SerializedName("itemId")
    int itemId;

    @SerializedName("itemCode")
    String itemCode;

    @SerializedName("itemName")
    String itemName;

    @SerializedName("itemUrl")
    String itemUrl;

    @SerializedName("genreId")
    int genreId;

    /**
     * The JSON name price maps to this field, while the Bundle stores it under itemPrice.
     */
    @SerializedName("price")
    int itemPrice;

    /**
     * Read from the JSON name bId and stored in the Bundle under basketId.
     */
    @SerializedName("bId")
    int basketId;

    @SerializedName("itemReviewConfkey")
    String itemReviewConfkey;

    @SerializedName("adultFlag")
    int adultFlag;

    /**
     * Starts as an empty array rather than null, so getImageUrl works on an item built with the
     * no-arg constructor or from JSON that has no image_url key.
     */
    @SerializedName("image_url")
    String[] imageUrls = new String[0];

    public PurchaseHistoryItem() {
    }

    public PurchaseHistoryItem(Parcel in) {

        // Reads back the Bundle written by writeToParcel, passing this class's loader so the
        // Bundle's contents can be unmarshalled.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        itemId = bundle.getInt("itemId");
        itemCode = bundle.getString("itemCode");
        itemName = bundle.getString("itemName");
        itemUrl = bundle.getString("itemUrl");
        genreId = bundle.getInt("genreId");
        itemPrice = bundle.getInt("itemPrice");
        basketId = bundle.getInt("basketId");
        itemReviewConfkey = bundle.getString("itemReviewConfkey");
        adultFlag = bundle.getInt("adultFlag");
        imageUrls = bundle.getStringArray("imageUrls");

    }

    public static final Creator<PurchaseHistoryItem> CREATOR = new Creator<PurchaseHistoryItem>() {
        @Override
        public PurchaseHistoryItem createFromParcel(Parcel in) {
            return new PurchaseHistoryItem(in);
        }

        @Override
        public PurchaseHistoryItem[] newArray(int size) {
            return new PurchaseHistoryItem[size];
        }
    };

    public int getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public int getGenreId() {
        return genreId;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public int getBasketId() {
        return basketId;
    }

    public String getItemReviewConfkey() {
        return itemReviewConfkey;
    }

    /**
     * Converts the stored raw flag through AdultType.of on every call rather than keeping an enum.
     */
    public AdultType getAdultType() {
        return AdultType.of(adultFlag);
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public void setItemReviewConfkey(String itemReviewConfkey) {
        this.itemReviewConfkey = itemReviewConfkey;
    }

    /**
     * Stores only the enum's numeric value, so adultType must not be null.
     */
    public void setAdultType(AdultType adultType) {
        adultFlag = adultType.getValue();
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    /**
     * Returns the first URL, or null when the array is empty; for example {"a","b"} gives "a".
     * Expects imageUrls to be non-null.
     */
    public String getImageUrl() {
        return imageUrls.length != 0 ? imageUrls[0] : null;
    }

    /**
     * True only when a first entry exists and is non-null, so an array whose first element is null
     * counts as having no image.
     */
    public boolean hasImage() {
        return getImageUrl() != null;
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Packs every field into one Bundle under named keys, so the constructor can read them back by
     * key regardless of write order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        bundle.putInt("itemId", itemId);
        bundle.putString("itemCode", itemCode);
        bundle.putString("itemName", itemName);
        bundle.putString("itemUrl", itemUrl);
        bundle.putInt("genreId", genreId);
        bundle.putInt("itemPrice", itemPrice);
        bundle.putInt("basketId", basketId);
        bundle.putString("itemReviewConfkey", itemReviewConfkey);
        bundle.putInt("adultFlag", adultFlag);
        bundle.putStringArray("imageUrls", imageUrls);

        dest.writeBundle(bundle);
    }
}
