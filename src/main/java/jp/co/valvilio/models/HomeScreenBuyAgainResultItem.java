/*
 * Describes one item with eighteen fields (ten strings, six boxed Integers and two Doubles): URLs,
 * names, IDs, a review count, a price, four Integer fields whose names end in Flg, a review
 * average and a score. Gson fills them from the JSON keys named in @SerializedName, which differ
 * from the camelCase field names. The class moves between Android components as a Parcelable,
 * whose writeToParcel and Parcel constructor must keep the same field order and the same types.
 * equals, hashCode and toString each list all eighteen fields in declaration order, so adding or
 * removing a field means changing five places. No field is checked or converted after Gson assigns
 * it.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenBuyAgainResultItem
 */
public class HomeScreenBuyAgainResultItem implements Parcelable {
    /**
     * id and itemId come from different keys; nothing in this class relates the two.
     */
    @SerializedName("id")
    public String id = null;
    @SerializedName("item_url")
    public String itemUrl = null;
    @SerializedName("item_name")
    public String itemName = null;
    @SerializedName("shop_name")
    public String shopName = null;
    /**
     * mediumImageUrl, imageUrl80 and smallImageUrl come from three separate keys; the class keeps
     * all three and chooses none.
     */
    @SerializedName("medium_image_url")
    public String mediumImageUrl = null;
    @SerializedName("image_url_80")
    public String imageUrl80 = null;
    @SerializedName("small_image_url")
    public String smallImageUrl = null;
    /**
     * Numbers are boxed so an absent key stays null; unboxing one into an int without a null check
     * throws NullPointerException.
     */
    @SerializedName("review_num")
    public Integer reviewNum = null;
    /**
     * itemPrice is an Integer here, unlike the string prices of HomeScreenAppSpecialCampaignItem,
     * so the JSON value must be a whole number that fits in an int.
     */
    @SerializedName("item_price")
    public Integer itemPrice = null;
    /**
     * The four Flg fields are plain Integers; their allowed values are not checked anywhere in
     * this class.
     */
    @SerializedName("tax_flg")
    public Integer taxFlg = null;
    @SerializedName("mobile_flg")
    public Integer mobileFlg = null;
    @SerializedName("item_id")
    public String itemId = null;
    @SerializedName("postage_flg")
    public Integer postageFlg = null;
    @SerializedName("asuraku_flg")
    public Integer asurakuFlg = null;
    /**
     * Double keeps fractional values such as an average of 4.5; like the other boxed fields, it is
     * compared through ObjectUtils in equals rather than with ==.
     */
    @SerializedName("review_average")
    public Double reviewAverage = null;
    @SerializedName("shop_id")
    public String shopId = null;
    @SerializedName("review_url")
    public String reviewUrl = null;
    @SerializedName("score")
    public Double score = null;


    /**
     * indentValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    public final String indentValue(Object value) {
        // A null field prints as "null" rather than throwing.
        if (value == null) {
            return "null";
        }
        // Indents each line break of a nested value by four spaces, e.g. "p\nq" becomes "p\n
        // q".
        return value.toString().replace("\n", "\n" + "    ");
    }

    /**
     * equals
     *
     * @param obj Any object (including null)
     * @return boolean whether the object is equal to this object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check rejects subclass instances so that equality stays symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenBuyAgainResultItem homeScreenBuyAgainResultItem = (HomeScreenBuyAgainResultItem) obj;
        return ObjectUtils.Companion.areEqual(id, homeScreenBuyAgainResultItem.id) &&
                ObjectUtils.Companion.areEqual(itemUrl, homeScreenBuyAgainResultItem.itemUrl) &&
                ObjectUtils.Companion.areEqual(itemName, homeScreenBuyAgainResultItem.itemName) &&
                ObjectUtils.Companion.areEqual(shopName, homeScreenBuyAgainResultItem.shopName) &&
                ObjectUtils.Companion.areEqual(mediumImageUrl, homeScreenBuyAgainResultItem.mediumImageUrl) &&
                ObjectUtils.Companion.areEqual(imageUrl80, homeScreenBuyAgainResultItem.imageUrl80) &&
                ObjectUtils.Companion.areEqual(smallImageUrl, homeScreenBuyAgainResultItem.smallImageUrl) &&
                ObjectUtils.Companion.areEqual(reviewNum, homeScreenBuyAgainResultItem.reviewNum) &&
                ObjectUtils.Companion.areEqual(itemPrice, homeScreenBuyAgainResultItem.itemPrice) &&
                ObjectUtils.Companion.areEqual(taxFlg, homeScreenBuyAgainResultItem.taxFlg) &&
                ObjectUtils.Companion.areEqual(mobileFlg, homeScreenBuyAgainResultItem.mobileFlg) &&
                ObjectUtils.Companion.areEqual(itemId, homeScreenBuyAgainResultItem.itemId) &&
                ObjectUtils.Companion.areEqual(postageFlg, homeScreenBuyAgainResultItem.postageFlg) &&
                ObjectUtils.Companion.areEqual(asurakuFlg, homeScreenBuyAgainResultItem.asurakuFlg) &&
                ObjectUtils.Companion.areEqual(reviewAverage, homeScreenBuyAgainResultItem.reviewAverage) &&
                ObjectUtils.Companion.areEqual(shopId, homeScreenBuyAgainResultItem.shopId) &&
                ObjectUtils.Companion.areEqual(reviewUrl, homeScreenBuyAgainResultItem.reviewUrl) &&
                ObjectUtils.Companion.areEqual(score, homeScreenBuyAgainResultItem.score);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Hashes the same eighteen fields equals compares, in the same order, so equal items hash
        // alike; keep this list in step with equals.
        return ObjectUtils.Companion.hashOf(
                id,
                itemUrl,
                itemName,
                shopName,
                mediumImageUrl,
                imageUrl80,
                smallImageUrl,
                reviewNum,
                itemPrice,
                taxFlg,
                mobileFlg,
                itemId,
                postageFlg,
                asurakuFlg,
                reviewAverage,
                shopId,
                reviewUrl,
                score);
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels use the Java field names rather than the JSON keys, so the price line reads "
        // itemPrice: ..." even though the key is item_price.
        builder.append("class HomeScreenBuyAgainResultItem {\n");

        builder.append("    id: ").append(indentValue(id)).append("\n");
        builder.append("    itemUrl: ").append(indentValue(itemUrl)).append("\n");
        builder.append("    itemName: ").append(indentValue(itemName)).append("\n");
        builder.append("    shopName: ").append(indentValue(shopName)).append("\n");
        builder.append("    mediumImageUrl: ").append(indentValue(mediumImageUrl)).append("\n");
        builder.append("    imageUrl80: ").append(indentValue(imageUrl80)).append("\n");
        builder.append("    smallImageUrl: ").append(indentValue(smallImageUrl)).append("\n");
        builder.append("    reviewNum: ").append(indentValue(reviewNum)).append("\n");
        builder.append("    itemPrice: ").append(indentValue(itemPrice)).append("\n");
        builder.append("    taxFlg: ").append(indentValue(taxFlg)).append("\n");
        builder.append("    mobileFlg: ").append(indentValue(mobileFlg)).append("\n");
        builder.append("    itemId: ").append(indentValue(itemId)).append("\n");
        builder.append("    postageFlg: ").append(indentValue(postageFlg)).append("\n");
        builder.append("    asurakuFlg: ").append(indentValue(asurakuFlg)).append("\n");
        builder.append("    reviewAverage: ").append(indentValue(reviewAverage)).append("\n");
        builder.append("    shopId: ").append(indentValue(shopId)).append("\n");
        builder.append("    reviewUrl: ").append(indentValue(reviewUrl)).append("\n");
        builder.append("    score: ").append(indentValue(score)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Eighteen writes in declaration order; the Parcel constructor must read them back in
        // exactly this order.
        out.writeValue(id);
        out.writeValue(itemUrl);
        out.writeValue(itemName);
        out.writeValue(shopName);
        out.writeValue(mediumImageUrl);
        out.writeValue(imageUrl80);
        out.writeValue(smallImageUrl);
        // Boxed numbers also go through writeValue, which records Integer and Double type tags and
        // null, so readValue returns the same boxed types or null.
        out.writeValue(reviewNum);
        out.writeValue(itemPrice);
        out.writeValue(taxFlg);
        out.writeValue(mobileFlg);
        out.writeValue(itemId);
        out.writeValue(postageFlg);
        out.writeValue(asurakuFlg);
        out.writeValue(reviewAverage);
        out.writeValue(shopId);
        out.writeValue(reviewUrl);
        out.writeValue(score);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-arg one; this gives callers and
     * Gson an instance with all fields null.
     */
    public HomeScreenBuyAgainResultItem() {
    }

    /**
     * The platform finds this static CREATOR field to rebuild items from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<HomeScreenBuyAgainResultItem> CREATOR = new Creator<HomeScreenBuyAgainResultItem>() {
        @Override
        public HomeScreenBuyAgainResultItem createFromParcel(Parcel in) {
            return new HomeScreenBuyAgainResultItem(in);
        }

        @Override
        public HomeScreenBuyAgainResultItem[] newArray(int size) {
            return new HomeScreenBuyAgainResultItem[size];
        }
    };


    public HomeScreenBuyAgainResultItem(Parcel in) {
        // Reads mirror writeToParcel one to one; a null loader is enough because only String,
        // Integer and Double values are read.
        id = (String) in.readValue(null);
        itemUrl = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        shopName = (String) in.readValue(null);
        mediumImageUrl = (String) in.readValue(null);
        imageUrl80 = (String) in.readValue(null);
        smallImageUrl = (String) in.readValue(null);
        // Each cast must match what writeToParcel wrote at that position; reading an Integer slot
        // into a String field would throw ClassCastException, while misordering two slots of the
        // same type would swap their values silently.
        reviewNum = (Integer) in.readValue(null);
        itemPrice = (Integer) in.readValue(null);
        taxFlg = (Integer) in.readValue(null);
        mobileFlg = (Integer) in.readValue(null);
        itemId = (String) in.readValue(null);
        postageFlg = (Integer) in.readValue(null);
        asurakuFlg = (Integer) in.readValue(null);
        reviewAverage = (Double) in.readValue(null);
        shopId = (String) in.readValue(null);
        reviewUrl = (String) in.readValue(null);
        score = (Double) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel contains no file descriptors.
        return 0;
    }
}
