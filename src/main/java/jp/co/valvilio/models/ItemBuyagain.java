/*
 * Represents one product entry in a buy-again result. Its eighteen fields cover names, links,
 * image URLs, price, review figures, shop and several integer flags, all mapped from snake_case
 * JSON keys by Gson. equals, hashCode, toString, writeToParcel and the Parcel constructor each
 * walk the same eighteen fields in the declared order. Adding or removing a field means changing
 * all five, and the parcel pair must stay in step because values are read back by position.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Item
 */
public class ItemBuyagain implements Parcelable {

    /**
     * Flags are kept as Integer rather than boolean, so whatever number the JSON carries is stored
     * as is, and null marks a missing key.
     */
    @SerializedName("asuraku_flg")
    public Integer asurakuFlg = null;

    /**
     * The JSON "id" key lands here, separate from "item_id" further down. The entry therefore has
     * two distinct identifier fields that must not be mixed up.
     */
    @SerializedName("id")
    public String itemBuyagainId = null;

    @SerializedName("item_name")
    public String itemName = null;

    @SerializedName("item_url")
    public String itemUrl = null;

    @SerializedName("shop_name")
    public String shopName = null;

    @SerializedName("medium_image_url")
    public String mediumImageUrl = null;

    @SerializedName("image_url_80")
    public String imageUrl80 = null;

    @SerializedName("small_image_url")
    public String smallImageUrl = null;

    /**
     * Integer, so a missing "review_num" stays null instead of reading as zero reviews.
     */
    @SerializedName("review_num")
    public Integer reviewNum = null;

    /**
     * A whole-number Integer. A missing "item_price" leaves null, not 0.
     */
    @SerializedName("item_price")
    public Integer itemPrice = null;

    @SerializedName("tax_flg")
    public Integer taxFlg = null;

    @SerializedName("mobile_flg")
    public Integer mobileFlg = null;

    @SerializedName("item_id")
    public String itemId = null;

    @SerializedName("postage_flg")
    public Integer postageFlg = null;

    /**
     * reviewAverage and score are Double, so fractional values from the JSON are kept. An absent
     * key leaves null rather than 0.0.
     */
    @SerializedName("review_average")
    public Double reviewAverage = null;

    @SerializedName("shop_id")
    public String shopId = null;

    @SerializedName("review_url")
    public String reviewUrl = null;

    @SerializedName("score")
    public Double score = null;

    public ItemBuyagain() {}

    /**
     * Null prints as "null". Text with newlines gets four spaces after each one so it stays
     * indented under its label.
     */
    public final String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means only exact ItemBuyagain instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBuyagain itemBuyagain = (ItemBuyagain) o;
        // Evaluation stops at the first mismatch, so two entries differing only in score compare
        // all seventeen earlier fields first.
        return ObjectUtils.Companion.areEqual(asurakuFlg, itemBuyagain.asurakuFlg) &&
                ObjectUtils.Companion.areEqual(itemBuyagainId, itemBuyagain.itemBuyagainId) &&
                ObjectUtils.Companion.areEqual(itemName, itemBuyagain.itemName) &&
                ObjectUtils.Companion.areEqual(itemUrl, itemBuyagain.itemUrl) &&
                ObjectUtils.Companion.areEqual(shopName, itemBuyagain.shopName) &&
                ObjectUtils.Companion.areEqual(mediumImageUrl, itemBuyagain.mediumImageUrl) &&
                ObjectUtils.Companion.areEqual(imageUrl80, itemBuyagain.imageUrl80) &&
                ObjectUtils.Companion.areEqual(smallImageUrl, itemBuyagain.smallImageUrl) &&
                ObjectUtils.Companion.areEqual(reviewNum, itemBuyagain.reviewNum) &&
                ObjectUtils.Companion.areEqual(itemPrice, itemBuyagain.itemPrice) &&
                ObjectUtils.Companion.areEqual(taxFlg, itemBuyagain.taxFlg) &&
                ObjectUtils.Companion.areEqual(mobileFlg, itemBuyagain.mobileFlg) &&
                ObjectUtils.Companion.areEqual(itemId, itemBuyagain.itemId) &&
                ObjectUtils.Companion.areEqual(postageFlg, itemBuyagain.postageFlg) &&
                ObjectUtils.Companion.areEqual(reviewAverage, itemBuyagain.reviewAverage) &&
                ObjectUtils.Companion.areEqual(shopId, itemBuyagain.shopId) &&
                ObjectUtils.Companion.areEqual(reviewUrl, itemBuyagain.reviewUrl) &&
                ObjectUtils.Companion.areEqual(score, itemBuyagain.score);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal entries give equal hash
        // codes.
        return ObjectUtils.Companion.hashOf(asurakuFlg, itemBuyagainId, itemName, itemUrl, shopName, mediumImageUrl, imageUrl80, smallImageUrl, reviewNum, itemPrice, taxFlg, mobileFlg, itemId, postageFlg, reviewAverage, shopId, reviewUrl, score);
    }
    @Override
    public String toString() {
        // itemBuyagainId is labelled "id", its JSON key, while the other labels use field names.
        return new StringBuilder()
                .append("class ItemBuyagain {\n")
                .append("    asurakuFlg: ").append(toIndentedString(asurakuFlg)).append('\n')
                .append("    id: ").append(toIndentedString(itemBuyagainId)).append('\n')
                .append("    itemName: ").append(toIndentedString(itemName)).append('\n')
                .append("    itemUrl: ").append(toIndentedString(itemUrl)).append('\n')
                .append("    shopName: ").append(toIndentedString(shopName)).append('\n')
                .append("    mediumImageUrl: ").append(toIndentedString(mediumImageUrl)).append('\n')
                .append("    imageUrl80: ").append(toIndentedString(imageUrl80)).append('\n')
                .append("    smallImageUrl: ").append(toIndentedString(smallImageUrl)).append('\n')
                .append("    reviewNum: ").append(toIndentedString(reviewNum)).append('\n')
                .append("    itemPrice: ").append(toIndentedString(itemPrice)).append('\n')
                .append("    taxFlg: ").append(toIndentedString(taxFlg)).append('\n')
                .append("    mobileFlg: ").append(toIndentedString(mobileFlg)).append('\n')
                .append("    itemId: ").append(toIndentedString(itemId)).append('\n')
                .append("    postageFlg: ").append(toIndentedString(postageFlg)).append('\n')
                .append("    reviewAverage: ").append(toIndentedString(reviewAverage)).append('\n')
                .append("    shopId: ").append(toIndentedString(shopId)).append('\n')
                .append("    reviewUrl: ").append(toIndentedString(reviewUrl)).append('\n')
                .append("    score: ").append(toIndentedString(score)).append('\n')
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The writes follow field declaration order. Each writeValue adds a type tag, so the
        // reader can tell an Integer from a String or a null.
        out.writeValue(asurakuFlg);
        out.writeValue(itemBuyagainId);
        out.writeValue(itemName);
        out.writeValue(itemUrl);
        out.writeValue(shopName);
        out.writeValue(mediumImageUrl);
        out.writeValue(imageUrl80);
        out.writeValue(smallImageUrl);
        out.writeValue(reviewNum);
        out.writeValue(itemPrice);
        out.writeValue(taxFlg);
        out.writeValue(mobileFlg);
        out.writeValue(itemId);
        out.writeValue(postageFlg);
        out.writeValue(reviewAverage);
        out.writeValue(shopId);
        out.writeValue(reviewUrl);
        out.writeValue(score);
    }

    /**
     * Android uses this creator to rebuild entries from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ItemBuyagain> CREATOR = new Parcelable.Creator<ItemBuyagain>() {
        public ItemBuyagain createFromParcel(Parcel in) {
            return new ItemBuyagain(in);
        }
        public ItemBuyagain[] newArray(int size) {
            return new ItemBuyagain[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBuyagain} by
     * passing in parcelled data.
     */
    public ItemBuyagain(Parcel in) {
        // readValue(null) is enough because every field is a String, Integer or Double. If a read
        // falls out of step with writeToParcel, the cast fails with ClassCastException, which is
        // why the order must match exactly.
        asurakuFlg = (Integer) in.readValue(null);
        itemBuyagainId = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        itemUrl = (String) in.readValue(null);
        shopName = (String) in.readValue(null);
        mediumImageUrl = (String) in.readValue(null);
        imageUrl80 = (String) in.readValue(null);
        smallImageUrl = (String) in.readValue(null);
        reviewNum = (Integer) in.readValue(null);
        itemPrice = (Integer) in.readValue(null);
        taxFlg = (Integer) in.readValue(null);
        mobileFlg = (Integer) in.readValue(null);
        itemId = (String) in.readValue(null);
        postageFlg = (Integer) in.readValue(null);
        // The type tag brings a Double back as a Double, e.g. a reviewAverage of 4.5 is read back
        // as 4.5.
        reviewAverage = (Double) in.readValue(null);
        shopId = (String) in.readValue(null);
        reviewUrl = (String) in.readValue(null);
        score = (Double) in.readValue(null);
    }

}
