/*
 * Holds a shop's ranking block (shop details, validity dates, title, count, status and the list of
 * ranked entries) as decoded by Gson and moved through Android Parcels. writeToParcel writes the
 * nine fields in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back by position. equals and hashCode cover the same nine fields, including the nested
 * shopRankingList, so two responses match only when their lists match too. toString indents the
 * nested list's output through toIndentedString.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemScreenInshopRankingResponse implements Parcelable {

    @SerializedName("shopName")

    public String shopName = null;
    @SerializedName("shopUrl")

    public String shopUrl = null;
    /**
     * The three date fields are kept as Strings exactly as received; nothing here parses them or
     * checks that the start comes before the end.
     */
    @SerializedName("rankingUpdateDate")

    public String rankingUpdateDate = null;
    @SerializedName("rankingValidityStartDate")

    public String rankingValidityStartDate = null;
    @SerializedName("rankingValidityEndDate")

    public String rankingValidityEndDate = null;
    @SerializedName("title")

    public String title = null;
    /**
     * num is stored separately from shopRankingList, and nothing in this class keeps it equal to
     * the list size.
     */
    @SerializedName("num")

    public Integer num = null;
    @SerializedName("status")

    public String status = null;
    /**
     * This is null when the key is missing and empty when the JSON array is empty, so code that
     * iterates it should handle both.
     */
    @SerializedName("shopRankingList")

    public List<ShopRankingListShopInfo> shopRankingList = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemScreenInshopRankingResponse itemScreenInshopRankingResponse = (ItemScreenInshopRankingResponse) o;
        return (
                ObjectUtils.Companion.areEqual(this.shopName, itemScreenInshopRankingResponse.shopName) &&
                        ObjectUtils.Companion.areEqual(this.shopUrl, itemScreenInshopRankingResponse.shopUrl) &&
                        ObjectUtils.Companion.areEqual(this.rankingUpdateDate, itemScreenInshopRankingResponse.rankingUpdateDate) &&
                        ObjectUtils.Companion.areEqual(this.rankingValidityStartDate, itemScreenInshopRankingResponse.rankingValidityStartDate) &&
                        ObjectUtils.Companion.areEqual(this.rankingValidityEndDate, itemScreenInshopRankingResponse.rankingValidityEndDate) &&
                        ObjectUtils.Companion.areEqual(this.title, itemScreenInshopRankingResponse.title) &&
                        ObjectUtils.Companion.areEqual(this.num, itemScreenInshopRankingResponse.num) &&
                        ObjectUtils.Companion.areEqual(this.status, itemScreenInshopRankingResponse.status) &&
                        ObjectUtils.Companion.areEqual(this.shopRankingList, itemScreenInshopRankingResponse.shopRankingList));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(shopName, shopUrl, rankingUpdateDate, rankingValidityStartDate, rankingValidityEndDate, title, num, status, shopRankingList);
    }


    @Override
    public String toString() {
        return "class ItemScreenInshopRankingResponse {\n" +
                "    shopName: " + toIndentedString(shopName) + "\n" +
                "    shopUrl: " + toIndentedString(shopUrl) + "\n" +
                "    rankingUpdateDate: " + toIndentedString(rankingUpdateDate) + "\n" +
                "    rankingValidityStartDate: " + toIndentedString(rankingValidityStartDate) + "\n" +
                "    rankingValidityEndDate: " + toIndentedString(rankingValidityEndDate) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    num: " + toIndentedString(num) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    shopRankingList: " + toIndentedString(shopRankingList) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // When shopRankingList elements print across several lines, each inner line gains four
        // spaces, so the nested entries sit one level under the shopRankingList: label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shopName);
        dest.writeValue(shopUrl);
        dest.writeValue(rankingUpdateDate);
        dest.writeValue(rankingValidityStartDate);
        dest.writeValue(rankingValidityEndDate);
        dest.writeValue(title);
        dest.writeValue(num);
        dest.writeValue(status);
        // The list is written last. writeValue stores it as a list and writes each element by its
        // own type, so every element must be a value a Parcel can hold.
        dest.writeValue(shopRankingList);
    }

    public ItemScreenInshopRankingResponse() {
    }

    public ItemScreenInshopRankingResponse(Parcel in) {
        this.shopName = (String) in.readValue(null);
        this.shopUrl = (String) in.readValue(null);
        this.rankingUpdateDate = (String) in.readValue(null);
        this.rankingValidityStartDate = (String) in.readValue(null);
        this.rankingValidityEndDate = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        // num must be read at the seventh position to match the write order; otherwise the Integer
        // cast fails on a String.
        this.num = (Integer) in.readValue(null);
        this.status = (String) in.readValue(null);
        // The class loader of ShopRankingListShopInfo is passed so the list elements can be
        // recreated. The generic cast is unchecked and only confirms a List at run time.
        this.shopRankingList = (List<ShopRankingListShopInfo>) in.readValue(ShopRankingListShopInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItemScreenInshopRankingResponse> CREATOR = new Parcelable.Creator<ItemScreenInshopRankingResponse>() {
        @Override
        public ItemScreenInshopRankingResponse createFromParcel(Parcel source) {
            return new ItemScreenInshopRankingResponse(source);
        }

        @Override
        public ItemScreenInshopRankingResponse[] newArray(int size) {
            return new ItemScreenInshopRankingResponse[size];
        }
    };
}
