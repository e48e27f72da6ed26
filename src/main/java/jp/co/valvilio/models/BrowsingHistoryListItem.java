/*
 * Holds one browsing history entry decoded by Gson: review and price data, item and shop ids and
 * names, several image URLs and size flags, status integers, a history date string and a nested
 * BrowsingHistoryListTagItems. All 27 fields take part in equals, hashCode and toString, and
 * writeToParcel writes the same 27 in declared order for the Parcel constructor to read back.
 * Adding a field means updating all five of those places, with the Parcel write and read kept at
 * the same position.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BrowsingHistoryListItem implements Parcelable {

    /**
     * Kept as a String, so the average arrives as text that callers must parse; Gson also accepts
     * a JSON number here and stores its text.
     */
    @SerializedName("reviewAverage")
    public String reviewAverage = null;

    @SerializedName("mngNumber")
    public String mngNumber = null;

    /**
     * Flag fields like this are boxed Integers: a missing key leaves null, and a JSON value with a
     * fraction makes the Gson parse fail instead of being rounded.
     */
    @SerializedName("taxFlag")
    public Integer taxFlag = null;

    @SerializedName("itemId")
    public Integer itemId = null;

    @SerializedName("shopName")
    public String shopName = null;

    /**
     * This is one String, so genre ids must arrive as a single JSON string; a JSON array under
     * this key would make Gson's parse fail.
     */
    @SerializedName("genreIdList")
    public String genreIdList = null;

    @SerializedName("shopId")
    public Integer shopId = null;

    @SerializedName("itemName")
    public String itemName = null;

    /**
     * itemUrlFull, itemUrl and url are separate keys, and each is compared, hashed and parcelled
     * on its own; none is derived from another here.
     */
    @SerializedName("itemUrlFull")
    public String itemUrlFull = null;

    @SerializedName("imageUrl")
    public String imageUrl = null;

    @SerializedName("reviewCount")
    public Integer reviewCount = null;

    @SerializedName("itemType")
    public Integer itemType = null;

    @SerializedName("image64Flag")
    public Integer image64Flag = null;

    @SerializedName("shopUrl")
    public String shopUrl = null;

    @SerializedName("url")
    public String url = null;

    @SerializedName("itemStatus")
    public Integer itemStatus = null;

    @SerializedName("postageFlag")
    public Integer postageFlag = null;

    @SerializedName("mobileFlag")
    public Integer mobileFlag = null;

    /**
     * Held as an Integer, so a price above 2147483647 cannot be stored and makes Gson's parse
     * fail.
     */
    @SerializedName("itemPrice")
    public Integer itemPrice = null;

    @SerializedName("image128Flag")
    public Integer image128Flag = null;

    @SerializedName("imagePath")
    public String imagePath = null;

    @SerializedName("itemUrl")
    public String itemUrl = null;

    @SerializedName("imageUrl64")
    public String imageUrl64 = null;

    @SerializedName("deleteUrl")
    public String deleteUrl = null;

    @SerializedName("imageUrl128")
    public String imageUrl128 = null;

    /**
     * The key is the all-lowercase historydate, unlike the camel-case keys around it; it must
     * match the JSON exactly, or this field stays null.
     */
    @SerializedName("historydate")
    public String historydate = null;

    /**
     * A nested object decoded by Gson into its own type; it is compared, hashed, printed and
     * parcelled as one value alongside the flat fields.
     */
    @SerializedName("tags")
    public BrowsingHistoryListTagItems tags = null;

    /**
     * Gson uses this constructor, so every field starts null and stays null unless its key appears
     * in the JSON.
     */
    public BrowsingHistoryListItem() {}

    public static final Creator<BrowsingHistoryListItem> CREATOR = new Creator<BrowsingHistoryListItem>() {
        @Override
        public BrowsingHistoryListItem createFromParcel(Parcel in) {
            return new BrowsingHistoryListItem(in);
        }

        @Override
        public BrowsingHistoryListItem[] newArray(int size) {
            return new BrowsingHistoryListItem[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        // toString passes every field through here; for tags, the nested object's multi-line text
        // gets four more spaces after each newline, so it lines up under the tags label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals this type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final BrowsingHistoryListItem browsingHistoryListItem = (BrowsingHistoryListItem) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        // The && chain stops at the first field that differs; the order of checks affects only how
        // much work is done, not the result.
        return objectUtils.areEqual(reviewAverage, browsingHistoryListItem.reviewAverage) &&
                objectUtils.areEqual(mngNumber, browsingHistoryListItem.mngNumber) &&
                objectUtils.areEqual(taxFlag, browsingHistoryListItem.taxFlag) &&
                objectUtils.areEqual(itemId, browsingHistoryListItem.itemId) &&
                objectUtils.areEqual(shopName, browsingHistoryListItem.shopName) &&
                objectUtils.areEqual(genreIdList, browsingHistoryListItem.genreIdList) &&
                objectUtils.areEqual(shopId, browsingHistoryListItem.shopId) &&
                objectUtils.areEqual(itemName, browsingHistoryListItem.itemName) &&
                objectUtils.areEqual(itemUrlFull, browsingHistoryListItem.itemUrlFull) &&
                objectUtils.areEqual(imageUrl, browsingHistoryListItem.imageUrl) &&
                objectUtils.areEqual(reviewCount, browsingHistoryListItem.reviewCount) &&
                objectUtils.areEqual(itemType, browsingHistoryListItem.itemType) &&
                objectUtils.areEqual(image64Flag, browsingHistoryListItem.image64Flag) &&
                objectUtils.areEqual(shopUrl, browsingHistoryListItem.shopUrl) &&
                objectUtils.areEqual(url, browsingHistoryListItem.url) &&
                objectUtils.areEqual(itemStatus, browsingHistoryListItem.itemStatus) &&
                objectUtils.areEqual(postageFlag, browsingHistoryListItem.postageFlag) &&
                objectUtils.areEqual(mobileFlag, browsingHistoryListItem.mobileFlag) &&
                objectUtils.areEqual(itemPrice, browsingHistoryListItem.itemPrice) &&
                objectUtils.areEqual(image128Flag, browsingHistoryListItem.image128Flag) &&
                objectUtils.areEqual(imagePath, browsingHistoryListItem.imagePath) &&
                objectUtils.areEqual(itemUrl, browsingHistoryListItem.itemUrl) &&
                objectUtils.areEqual(imageUrl64, browsingHistoryListItem.imageUrl64) &&
                objectUtils.areEqual(deleteUrl, browsingHistoryListItem.deleteUrl) &&
                objectUtils.areEqual(imageUrl128, browsingHistoryListItem.imageUrl128) &&
                objectUtils.areEqual(historydate, browsingHistoryListItem.historydate) &&
                objectUtils.areEqual(tags, browsingHistoryListItem.tags);
    }

    @Override
    public int hashCode() {
        // Hashes the same 27 fields that equals compares, so items that equals treats as equal
        // pass identical inputs to hashOf.
        return ObjectUtils.Companion.hashOf(reviewAverage, mngNumber, taxFlag, itemId, shopName, genreIdList, shopId, itemName, itemUrlFull, imageUrl, reviewCount, itemType, image64Flag, shopUrl, url, itemStatus, postageFlag, mobileFlag, itemPrice, image128Flag, imagePath, itemUrl, imageUrl64, deleteUrl, imageUrl128, historydate, tags);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class BrowsingHistoryListItem {\n");

        simpleString.append("    reviewAverage: ").append(formatValue(reviewAverage)).append("\n");
        simpleString.append("    mngNumber: ").append(formatValue(mngNumber)).append("\n");
        simpleString.append("    taxFlag: ").append(formatValue(taxFlag)).append("\n");
        simpleString.append("    itemId: ").append(formatValue(itemId)).append("\n");
        simpleString.append("    shopName: ").append(formatValue(shopName)).append("\n");
        simpleString.append("    genreIdList: ").append(formatValue(genreIdList)).append("\n");
        simpleString.append("    shopId: ").append(formatValue(shopId)).append("\n");
        simpleString.append("    itemName: ").append(formatValue(itemName)).append("\n");
        simpleString.append("    itemUrlFull: ").append(formatValue(itemUrlFull)).append("\n");
        simpleString.append("    imageUrl: ").append(formatValue(imageUrl)).append("\n");
        simpleString.append("    reviewCount: ").append(formatValue(reviewCount)).append("\n");
        simpleString.append("    itemType: ").append(formatValue(itemType)).append("\n");
        simpleString.append("    image64Flag: ").append(formatValue(image64Flag)).append("\n");
        simpleString.append("    shopUrl: ").append(formatValue(shopUrl)).append("\n");
        simpleString.append("    url: ").append(formatValue(url)).append("\n");
        simpleString.append("    itemStatus: ").append(formatValue(itemStatus)).append("\n");
        simpleString.append("    postageFlag: ").append(formatValue(postageFlag)).append("\n");
        simpleString.append("    mobileFlag: ").append(formatValue(mobileFlag)).append("\n");
        simpleString.append("    itemPrice: ").append(formatValue(itemPrice)).append("\n");
        simpleString.append("    image128Flag: ").append(formatValue(image128Flag)).append("\n");
        simpleString.append("    imagePath: ").append(formatValue(imagePath)).append("\n");
        simpleString.append("    itemUrl: ").append(formatValue(itemUrl)).append("\n");
        simpleString.append("    imageUrl64: ").append(formatValue(imageUrl64)).append("\n");
        simpleString.append("    deleteUrl: ").append(formatValue(deleteUrl)).append("\n");
        simpleString.append("    imageUrl128: ").append(formatValue(imageUrl128)).append("\n");
        simpleString.append("    historydate: ").append(formatValue(historydate)).append("\n");
        // tags is the one nested object, so this entry can span several lines of output.
        simpleString.append("    tags: ").append(formatValue(tags)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag with the value, so null Integers and Strings come back
        // as null after the round trip.
        dest.writeValue(reviewAverage);
        dest.writeValue(mngNumber);
        dest.writeValue(taxFlag);
        dest.writeValue(itemId);
        dest.writeValue(shopName);
        dest.writeValue(genreIdList);
        dest.writeValue(shopId);
        dest.writeValue(itemName);
        dest.writeValue(itemUrlFull);
        dest.writeValue(imageUrl);
        dest.writeValue(reviewCount);
        dest.writeValue(itemType);
        dest.writeValue(image64Flag);
        dest.writeValue(shopUrl);
        dest.writeValue(url);
        dest.writeValue(itemStatus);
        dest.writeValue(postageFlag);
        dest.writeValue(mobileFlag);
        dest.writeValue(itemPrice);
        dest.writeValue(image128Flag);
        dest.writeValue(imagePath);
        dest.writeValue(itemUrl);
        dest.writeValue(imageUrl64);
        dest.writeValue(deleteUrl);
        dest.writeValue(imageUrl128);
        dest.writeValue(historydate);
        // writeValue can marshal tags only if its type is one that Parcel supports, such as a
        // Parcelable; an unsupported type throws at write time.
        dest.writeValue(tags);
    }

    public BrowsingHistoryListItem(Parcel in) {
        // Reads must follow writeToParcel's order exactly; readValue returns whatever type was
        // tagged, so reading one slot out of place can make a cast here fail with
        // ClassCastException.
        reviewAverage = (String) in.readValue(null);
        mngNumber = (String) in.readValue(null);
        taxFlag = (Integer) in.readValue(null);
        itemId = (Integer) in.readValue(null);
        shopName = (String) in.readValue(null);
        genreIdList = (String) in.readValue(null);
        shopId = (Integer) in.readValue(null);
        itemName = (String) in.readValue(null);
        itemUrlFull = (String) in.readValue(null);
        imageUrl = (String) in.readValue(null);
        reviewCount = (Integer) in.readValue(null);
        itemType = (Integer) in.readValue(null);
        image64Flag = (Integer) in.readValue(null);
        shopUrl = (String) in.readValue(null);
        url = (String) in.readValue(null);
        itemStatus = (Integer) in.readValue(null);
        postageFlag = (Integer) in.readValue(null);
        mobileFlag = (Integer) in.readValue(null);
        itemPrice = (Integer) in.readValue(null);
        image128Flag = (Integer) in.readValue(null);
        imagePath = (String) in.readValue(null);
        itemUrl = (String) in.readValue(null);
        imageUrl64 = (String) in.readValue(null);
        deleteUrl = (String) in.readValue(null);
        imageUrl128 = (String) in.readValue(null);
        historydate = (String) in.readValue(null);
        // Passing the class loader of BrowsingHistoryListTagItems lets readValue find that class
        // when it recreates the nested value; the flat fields need no loader.
        tags = (BrowsingHistoryListTagItems) in.readValue(BrowsingHistoryListTagItems.class.getClassLoader());
    }

}
