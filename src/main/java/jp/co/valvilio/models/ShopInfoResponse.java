/*
 * Bundles the shop-level response: the shop name, membership type codes, two banner lists each
 * with an Integer design code, a common note, showShopCalendar with the calendar and its design,
 * the in-shop ranking, the featured item info and overseasShippingSetting. Gson fills the object
 * by the @SerializedName keys. The Parcel path writes all thirteen fields with writeValue, and the
 * Parcel constructor reads them back in exactly that order. The calendar, a ShopCalenderResponse,
 * parcels through its own writeToParcel, so its whole nested tree moves in one write. equals,
 * hashCode and toString each cover all thirteen fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoResponse implements Parcelable {
    @SerializedName("shopName")
    public String shopName = null;

    @SerializedName("membershipTypes")
    public List<Integer> membershipTypes = new ArrayList<Integer>();

    @SerializedName("bigBannerList")
    public List<ItemScreenBannerResponse> bigBannerList = new ArrayList<ItemScreenBannerResponse>();

    @SerializedName("bigBannerDesign")
    public Integer bigBannerDesign = null;

    @SerializedName("smallBannerList")
    public List<ItemScreenBannerResponse> smallBannerList = new ArrayList<ItemScreenBannerResponse>();


    @SerializedName("smallBannerDesign")
    public Integer smallBannerDesign = null;

    @SerializedName("commonNote")
    public String commonNote = null;

    @SerializedName("showShopCalendar")
    public Integer showShopCalendar = null;

    @SerializedName("shopCalendar")
    public ShopCalenderResponse shopCalendar = null;

    @SerializedName("shopCalendarDesign")
    public ShopCalenderDesignResponse shopCalendarDesign = null;

    @SerializedName("inShopRanking")
    public ItemScreenInshopRankingResponse inShopRanking = null;

    @SerializedName("featuredItemInfo")
    public FeaturedItemInfoResponse featuredItemInfo = null;

    @SerializedName("overseasShippingSetting")
    public Integer overseasShippingSetting = null;

    public static final Parcelable.Creator<ShopInfoResponse> CREATOR = new Parcelable.Creator<ShopInfoResponse>() {
        @Override
        public ShopInfoResponse createFromParcel(Parcel source) {
            return new ShopInfoResponse(source);
        }

        @Override
        public ShopInfoResponse[] newArray(int size) {
            return new ShopInfoResponse[size];
        }
    };

    public ShopInfoResponse() {
    }

    /**
     * Reads the thirteen values back in writeToParcel's order. The list fields and nested objects
     * get their class's loader so that Parcelable values can be rebuilt, while the plain Integer
     * and String fields use null.
     */
    public ShopInfoResponse(Parcel in) {
        this.shopName = (String) in.readValue(null);
        // membershipTypes holds only Integers, which Parcel decodes without a class loader.
        this.membershipTypes = (List<Integer>) in.readValue(null);
        this.bigBannerList = (List<ItemScreenBannerResponse>) in.readValue(ItemScreenBannerResponse.class.getClassLoader());
        this.bigBannerDesign = (Integer) in.readValue(null);
        this.smallBannerList = (List<ItemScreenBannerResponse>) in.readValue(ItemScreenBannerResponse.class.getClassLoader());
        this.smallBannerDesign = (Integer) in.readValue(null);
        this.commonNote = (String) in.readValue(null);
        this.showShopCalendar = (Integer) in.readValue(null);
        // Rebuilding the calendar runs ShopCalenderResponse's own Parcel constructor, which in
        // turn rebuilds its events and holiday.
        this.shopCalendar = (ShopCalenderResponse) in.readValue(ShopCalenderResponse.class.getClassLoader());
        this.shopCalendarDesign = (ShopCalenderDesignResponse) in.readValue(ShopCalenderDesignResponse.class.getClassLoader());
        this.inShopRanking = (ItemScreenInshopRankingResponse) in.readValue(ItemScreenInshopRankingResponse.class.getClassLoader());
        this.featuredItemInfo = (FeaturedItemInfoResponse) in.readValue(FeaturedItemInfoResponse.class.getClassLoader());
        this.overseasShippingSetting = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ShopInfoResponse response = (ShopInfoResponse) o;
            // Returns false at the first unequal field, so all thirteen fields must match for two
            // responses to be equal.
            return ObjectUtils.Companion.areEqual(this.shopName, response.shopName) &&
                    ObjectUtils.Companion.areEqual(this.membershipTypes, response.membershipTypes) &&
                    ObjectUtils.Companion.areEqual(this.bigBannerList, response.bigBannerList) &&
                    ObjectUtils.Companion.areEqual(this.bigBannerDesign, response.bigBannerDesign) &&
                    ObjectUtils.Companion.areEqual(this.smallBannerList, response.smallBannerList) &&
                    ObjectUtils.Companion.areEqual(this.smallBannerDesign, response.smallBannerDesign) &&
                    ObjectUtils.Companion.areEqual(this.commonNote, response.commonNote) &&
                    ObjectUtils.Companion.areEqual(this.showShopCalendar, response.showShopCalendar) &&
                    ObjectUtils.Companion.areEqual(this.shopCalendar, response.shopCalendar) &&
                    ObjectUtils.Companion.areEqual(this.shopCalendarDesign, response.shopCalendarDesign) &&
                    ObjectUtils.Companion.areEqual(this.inShopRanking, response.inShopRanking) &&
                    ObjectUtils.Companion.areEqual(this.featuredItemInfo, response.featuredItemInfo) &&
                    ObjectUtils.Companion.areEqual(this.overseasShippingSetting, response.overseasShippingSetting);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Passes the fields in the same order that equals compares them. A change to which fields
        // equals compares needs the same change here, or equal objects could hash differently.
        return ObjectUtils.Companion.
                hashOf(new Object[]{this.shopName, this.membershipTypes, this.bigBannerList, this.bigBannerDesign,
                        this.smallBannerList, this.smallBannerDesign, this.commonNote,
                        this.showShopCalendar, this.shopCalendar, this.shopCalendarDesign,
                        this.inShopRanking, this.featuredItemInfo, this.overseasShippingSetting});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopInfoResponse {\n");
        sb.append("    shopName: ").append(this.toIndentedString(this.shopName)).append("\n");
        sb.append("    membershipTypes: ").append(this.toIndentedString(this.membershipTypes)).append("\n");
        sb.append("    bigBannerList: ").append(this.toIndentedString(this.bigBannerList)).append("\n");
        sb.append("    bigBannerDesign: ").append(this.toIndentedString(this.bigBannerDesign)).append("\n");
        sb.append("    smallBannerList: ").append(this.toIndentedString(this.smallBannerList)).append("\n");
        sb.append("    smallBannerDesign: ").append(this.toIndentedString(this.smallBannerDesign)).append("\n");
        sb.append("    commonNote: ").append(this.toIndentedString(this.commonNote)).append("\n");
        sb.append("    showShopCalendar: ").append(this.toIndentedString(this.showShopCalendar)).append("\n");
        sb.append("    shopCalendar: ").append(this.toIndentedString(this.shopCalendar)).append("\n");
        sb.append("    shopCalendarDesign: ").append(this.toIndentedString(this.shopCalendarDesign)).append("\n");
        sb.append("    inShopRanking: ").append(this.toIndentedString(this.inShopRanking)).append("\n");
        sb.append("    featuredItemInfo: ").append(this.toIndentedString(this.featuredItemInfo)).append("\n");
        sb.append("    overseasShippingSetting: ").append(this.toIndentedString(this.overseasShippingSetting)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Uses the same four-space indenting as the other models. It matters for nested responses such
     * as shopCalendar, whose toString output spans several lines.
     */
    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout, and the Parcel constructor must read in exactly
        // this sequence. Inserting a field in the middle here alone would shift every later value.
        dest.writeValue(this.shopName);
        dest.writeValue(this.membershipTypes);
        dest.writeValue(this.bigBannerList);
        dest.writeValue(this.bigBannerDesign);
        dest.writeValue(this.smallBannerList);
        dest.writeValue(this.smallBannerDesign);
        dest.writeValue(this.commonNote);
        dest.writeValue(this.showShopCalendar);
        dest.writeValue(this.shopCalendar);
        dest.writeValue(this.shopCalendarDesign);
        dest.writeValue(this.inShopRanking);
        dest.writeValue(this.featuredItemInfo);
        dest.writeValue(this.overseasShippingSetting);
    }
}
