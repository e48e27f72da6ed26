/*
 * Holds one ranked item as decoded from JSON by Gson and lets Android pass it between components
 * as a Parcelable. Gson fills the public fields through their @SerializedName keys. writeToParcel
 * flattens all 32 fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. equals and hashCode walk the same 32 fields, so two
 * items are equal only when every field matches. toString prints each field on its own line
 * through toIndentedString.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is public and mutable with no validation, and every field except availability starts
 * out null, so readers must handle null for absent keys.
 */
public class ItemRankingResponseItemItem implements Parcelable {

    @SerializedName("itemId")

    public Integer itemId = null;
    @SerializedName("rank")

    public Integer rank = null;
    @SerializedName("preRank")

    public Integer preRank = null;
    @SerializedName("carrier")

    public Integer carrier = null;
    @SerializedName("itemName")

    public String itemName = null;
    @SerializedName("itemCode")

    public String itemCode = null;
    /**
     * The price is kept as text, not a number, so equals compares it character by character; for
     * example "1000" and "1,000" count as different values.
     */
    @SerializedName("itemPrice")

    public String itemPrice = null;
    @SerializedName("itemUrl")

    public String itemUrl = null;
    @SerializedName("affiliateUrl")

    public String affiliateUrl = null;
    /**
     * Gson leaves this null when the key is missing and sets an empty list for an empty JSON
     * array, so callers should check for both cases.
     */
    @SerializedName("smallImageUrls")

    public List<ItemRankingResponseItemImageURL> smallImageUrls = null;
    @SerializedName("mediumImageUrls")

    public List<ItemRankingResponseItemImageURL> mediumImageUrls = null;
    @SerializedName("postageFlag")

    public Integer postageFlag = null;
    @SerializedName("asurakuFlag")

    public Integer asurakuFlag = null;
    @SerializedName("asurakuArea")

    public String asurakuArea = null;
    @SerializedName("affiliateRate")

    public String affiliateRate = null;
    @SerializedName("reviewCount")

    public Integer reviewCount = null;
    /**
     * reviewAverage is a String like itemPrice, so "4.5" and "4.50" are unequal under equals;
     * parse it first when a numeric comparison or sort is needed.
     */
    @SerializedName("reviewAverage")

    public String reviewAverage = null;
    @SerializedName("pointRate")

    public Integer pointRate = null;
    @SerializedName("pointRateStartTime")

    public String pointRateStartTime = null;
    @SerializedName("pointRateEndTime")

    public String pointRateEndTime = null;
    @SerializedName("shopName")

    public String shopName = null;
    @SerializedName("shopCode")

    public String shopCode = null;
    @SerializedName("shopUrl")

    public String shopUrl = null;
    @SerializedName("genreId")

    public String genreId = null;
    @SerializedName("asurakuAreaNames")

    public String asurakuAreaNames = null;
    @SerializedName("dealPoint")

    public Integer dealPoint = null;
    @SerializedName("genreColor")

    public String genreColor = null;
    @SerializedName("genreName")

    public String genreName = null;
    @SerializedName("shopPointStartTime")

    public String shopPointStartTime = null;
    @SerializedName("shopPointEndTime")

    public String shopPointEndTime = null;
    @SerializedName("shopPointRate")

    public Integer shopPointRate = null;
    /**
     * This is the only field with a non-null default. When Gson builds the object through the
     * public no-argument constructor and the JSON has no availability key, the value stays 1. The
     * Parcel constructor does not keep this default; it assigns whatever was written, including
     * null.
     */
    @SerializedName("availability")

    public Integer availability = 1;


    /**
     * Compares the 32 fields one by one with ObjectUtils.Companion.areEqual, and because &&
     * short-circuits, it stops at the first mismatch.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain ItemRankingResponseItemItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemRankingResponseItemItem itemRankingResponseItemItem = (ItemRankingResponseItemItem) o;
        // Add any new field here and to hashCode together; hashing a field that equals ignores
        // would let two equal items get different hash codes.
        return (
                ObjectUtils.Companion.areEqual(this.itemId, itemRankingResponseItemItem.itemId) &&
                        ObjectUtils.Companion.areEqual(this.rank, itemRankingResponseItemItem.rank) &&
                        ObjectUtils.Companion.areEqual(this.preRank, itemRankingResponseItemItem.preRank) &&
                        ObjectUtils.Companion.areEqual(this.carrier, itemRankingResponseItemItem.carrier) &&
                        ObjectUtils.Companion.areEqual(this.itemName, itemRankingResponseItemItem.itemName) &&
                        ObjectUtils.Companion.areEqual(this.itemCode, itemRankingResponseItemItem.itemCode) &&
                        ObjectUtils.Companion.areEqual(this.itemPrice, itemRankingResponseItemItem.itemPrice) &&
                        ObjectUtils.Companion.areEqual(this.itemUrl, itemRankingResponseItemItem.itemUrl) &&
                        ObjectUtils.Companion.areEqual(this.affiliateUrl, itemRankingResponseItemItem.affiliateUrl) &&
                        ObjectUtils.Companion.areEqual(this.smallImageUrls, itemRankingResponseItemItem.smallImageUrls) &&
                        ObjectUtils.Companion.areEqual(this.mediumImageUrls, itemRankingResponseItemItem.mediumImageUrls) &&
                        ObjectUtils.Companion.areEqual(this.postageFlag, itemRankingResponseItemItem.postageFlag) &&
                        ObjectUtils.Companion.areEqual(this.asurakuFlag, itemRankingResponseItemItem.asurakuFlag) &&
                        ObjectUtils.Companion.areEqual(this.asurakuArea, itemRankingResponseItemItem.asurakuArea) &&
                        ObjectUtils.Companion.areEqual(this.affiliateRate, itemRankingResponseItemItem.affiliateRate) &&
                        ObjectUtils.Companion.areEqual(this.reviewCount, itemRankingResponseItemItem.reviewCount) &&
                        ObjectUtils.Companion.areEqual(this.reviewAverage, itemRankingResponseItemItem.reviewAverage) &&
                        ObjectUtils.Companion.areEqual(this.pointRate, itemRankingResponseItemItem.pointRate) &&
                        ObjectUtils.Companion.areEqual(this.pointRateStartTime, itemRankingResponseItemItem.pointRateStartTime) &&
                        ObjectUtils.Companion.areEqual(this.pointRateEndTime, itemRankingResponseItemItem.pointRateEndTime) &&
                        ObjectUtils.Companion.areEqual(this.shopName, itemRankingResponseItemItem.shopName) &&
                        ObjectUtils.Companion.areEqual(this.shopCode, itemRankingResponseItemItem.shopCode) &&
                        ObjectUtils.Companion.areEqual(this.shopUrl, itemRankingResponseItemItem.shopUrl) &&
                        ObjectUtils.Companion.areEqual(this.genreId, itemRankingResponseItemItem.genreId) &&
                        ObjectUtils.Companion.areEqual(this.asurakuAreaNames, itemRankingResponseItemItem.asurakuAreaNames) &&
                        ObjectUtils.Companion.areEqual(this.dealPoint, itemRankingResponseItemItem.dealPoint) &&
                        ObjectUtils.Companion.areEqual(this.genreColor, itemRankingResponseItemItem.genreColor) &&
                        ObjectUtils.Companion.areEqual(this.genreName, itemRankingResponseItemItem.genreName) &&
                        ObjectUtils.Companion.areEqual(this.shopPointStartTime, itemRankingResponseItemItem.shopPointStartTime) &&
                        ObjectUtils.Companion.areEqual(this.shopPointEndTime, itemRankingResponseItemItem.shopPointEndTime) &&
                        ObjectUtils.Companion.areEqual(this.shopPointRate, itemRankingResponseItemItem.shopPointRate) &&
                        ObjectUtils.Companion.areEqual(this.availability, itemRankingResponseItemItem.availability));
    }

    @Override
    public int hashCode() {
        // Passes the same 32 fields, in the same order as equals, to ObjectUtils.Companion.hashOf,
        // so items that are equal field by field are hashed from identical inputs.
        return ObjectUtils.Companion.hashOf(itemId, rank, preRank, carrier, itemName, itemCode, itemPrice, itemUrl, affiliateUrl, smallImageUrls, mediumImageUrls, postageFlag, asurakuFlag, asurakuArea, affiliateRate, reviewCount, reviewAverage, pointRate, pointRateStartTime, pointRateEndTime, shopName, shopCode, shopUrl, genreId, asurakuAreaNames, dealPoint, genreColor, genreName, shopPointStartTime, shopPointEndTime, shopPointRate, availability);
    }


    /**
     * Builds a multi-line dump: a header line, one "    name: value" line per field, and a closing
     * brace. Nested values such as the image lists go through toIndentedString, so their own line
     * breaks stay indented under this object.
     */
    @Override
    public String toString() {
        return "class ItemRankingResponseItemItem {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    rank: " + toIndentedString(rank) + "\n" +
                "    preRank: " + toIndentedString(preRank) + "\n" +
                "    carrier: " + toIndentedString(carrier) + "\n" +
                "    itemName: " + toIndentedString(itemName) + "\n" +
                "    itemCode: " + toIndentedString(itemCode) + "\n" +
                "    itemPrice: " + toIndentedString(itemPrice) + "\n" +
                "    itemUrl: " + toIndentedString(itemUrl) + "\n" +
                "    affiliateUrl: " + toIndentedString(affiliateUrl) + "\n" +
                "    smallImageUrls: " + toIndentedString(smallImageUrls) + "\n" +
                "    mediumImageUrls: " + toIndentedString(mediumImageUrls) + "\n" +
                "    postageFlag: " + toIndentedString(postageFlag) + "\n" +
                "    asurakuFlag: " + toIndentedString(asurakuFlag) + "\n" +
                "    asurakuArea: " + toIndentedString(asurakuArea) + "\n" +
                "    affiliateRate: " + toIndentedString(affiliateRate) + "\n" +
                "    reviewCount: " + toIndentedString(reviewCount) + "\n" +
                "    reviewAverage: " + toIndentedString(reviewAverage) + "\n" +
                "    pointRate: " + toIndentedString(pointRate) + "\n" +
                "    pointRateStartTime: " + toIndentedString(pointRateStartTime) + "\n" +
                "    pointRateEndTime: " + toIndentedString(pointRateEndTime) + "\n" +
                "    shopName: " + toIndentedString(shopName) + "\n" +
                "    shopCode: " + toIndentedString(shopCode) + "\n" +
                "    shopUrl: " + toIndentedString(shopUrl) + "\n" +
                "    genreId: " + toIndentedString(genreId) + "\n" +
                "    asurakuAreaNames: " + toIndentedString(asurakuAreaNames) + "\n" +
                "    dealPoint: " + toIndentedString(dealPoint) + "\n" +
                "    genreColor: " + toIndentedString(genreColor) + "\n" +
                "    genreName: " + toIndentedString(genreName) + "\n" +
                "    shopPointStartTime: " + toIndentedString(shopPointStartTime) + "\n" +
                "    shopPointEndTime: " + toIndentedString(shopPointEndTime) + "\n" +
                "    shopPointRate: " + toIndentedString(shopPointRate) + "\n" +
                "    availability: " + toIndentedString(availability) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", which lines the nested block up one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns 0 because none of the written values are file descriptors, which is the only content
     * flag Parcelable defines for this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which records a type tag before the value, so null fields
     * survive the trip and come back as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these 32 writes is the wire format. The Parcel constructor reads values
        // back by position, so inserting, removing or reordering a field here without the same
        // change there shifts every later field. That either fails with a ClassCastException or
        // silently swaps values of the same type.
        dest.writeValue(itemId);
        dest.writeValue(rank);
        dest.writeValue(preRank);
        dest.writeValue(carrier);
        dest.writeValue(itemName);
        dest.writeValue(itemCode);
        dest.writeValue(itemPrice);
        dest.writeValue(itemUrl);
        dest.writeValue(affiliateUrl);
        // The image lists are written as Lists, and each element is written by its own type, so
        // every element must be a value a Parcel can hold or the write fails.
        dest.writeValue(smallImageUrls);
        dest.writeValue(mediumImageUrls);
        dest.writeValue(postageFlag);
        dest.writeValue(asurakuFlag);
        dest.writeValue(asurakuArea);
        dest.writeValue(affiliateRate);
        dest.writeValue(reviewCount);
        dest.writeValue(reviewAverage);
        dest.writeValue(pointRate);
        dest.writeValue(pointRateStartTime);
        dest.writeValue(pointRateEndTime);
        dest.writeValue(shopName);
        dest.writeValue(shopCode);
        dest.writeValue(shopUrl);
        dest.writeValue(genreId);
        dest.writeValue(asurakuAreaNames);
        dest.writeValue(dealPoint);
        dest.writeValue(genreColor);
        dest.writeValue(genreName);
        dest.writeValue(shopPointStartTime);
        dest.writeValue(shopPointEndTime);
        dest.writeValue(shopPointRate);
        // availability is written last, so it is also the last value the constructor reads.
        dest.writeValue(availability);
    }

    /**
     * Used by Gson and by code that fills the public fields directly; it leaves every field at its
     * declared default.
     */
    public ItemRankingResponseItemItem() {
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel by reading the fields in exactly
     * the order they were written; a parcel with a different field order misaligns here.
     */
    public ItemRankingResponseItemItem(Parcel in) {
        // readValue(null) is enough for Integer and String values, which need no class loader to
        // be recreated.
        this.itemId = (Integer) in.readValue(null);
        this.rank = (Integer) in.readValue(null);
        this.preRank = (Integer) in.readValue(null);
        this.carrier = (Integer) in.readValue(null);
        this.itemName = (String) in.readValue(null);
        this.itemCode = (String) in.readValue(null);
        this.itemPrice = (String) in.readValue(null);
        this.itemUrl = (String) in.readValue(null);
        this.affiliateUrl = (String) in.readValue(null);
        // Lists are read with the class loader of ItemRankingResponseItemImageURL so that their
        // elements can be recreated. The cast to the generic List type is unchecked and only
        // verifies List at run time.
        this.smallImageUrls = (List<ItemRankingResponseItemImageURL>) in.readValue(ItemRankingResponseItemImageURL.class.getClassLoader());
        this.mediumImageUrls = (List<ItemRankingResponseItemImageURL>) in.readValue(ItemRankingResponseItemImageURL.class.getClassLoader());
        this.postageFlag = (Integer) in.readValue(null);
        this.asurakuFlag = (Integer) in.readValue(null);
        this.asurakuArea = (String) in.readValue(null);
        this.affiliateRate = (String) in.readValue(null);
        this.reviewCount = (Integer) in.readValue(null);
        this.reviewAverage = (String) in.readValue(null);
        this.pointRate = (Integer) in.readValue(null);
        this.pointRateStartTime = (String) in.readValue(null);
        this.pointRateEndTime = (String) in.readValue(null);
        this.shopName = (String) in.readValue(null);
        this.shopCode = (String) in.readValue(null);
        this.shopUrl = (String) in.readValue(null);
        this.genreId = (String) in.readValue(null);
        this.asurakuAreaNames = (String) in.readValue(null);
        this.dealPoint = (Integer) in.readValue(null);
        this.genreColor = (String) in.readValue(null);
        this.genreName = (String) in.readValue(null);
        this.shopPointStartTime = (String) in.readValue(null);
        this.shopPointEndTime = (String) in.readValue(null);
        this.shopPointRate = (Integer) in.readValue(null);
        // Casting null to Integer succeeds, so an item written with availability null is rebuilt
        // with null, not the default 1.
        this.availability = (Integer) in.readValue(null);
    }

    /**
     * Android looks up this public static CREATOR field by name to unflatten the class, so it must
     * keep this name and these modifiers.
     */
    public static final Parcelable.Creator<ItemRankingResponseItemItem> CREATOR = new Parcelable.Creator<ItemRankingResponseItemItem>() {
        @Override
        public ItemRankingResponseItemItem createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which owns the read order.
            return new ItemRankingResponseItemItem(source);
        }

        @Override
        public ItemRankingResponseItemItem[] newArray(int size) {
            // Allocates an array whose slots all start null; Parcel uses it when reading a typed
            // array of these items.
            return new ItemRankingResponseItemItem[size];
        }
    };
}
