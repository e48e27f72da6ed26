/*
 * Holds one entry of a shop ranking that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson matches each private field to the key in its SerializedName
 * annotation, and the getters and setters read and replace those fields unchanged. writeToParcel
 * and the Parcel constructor copy all 23 fields in one shared order, which differs from the order
 * the fields are declared in. Every numeric field is boxed, so a key missing from the JSON leaves
 * that field null rather than zero, and the parcel code carries those nulls across.
 */
package jp.co.valvilio.ichiba.api.itemscreen.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * Item of a shop ranking.
 * @deprecated
 */
@Deprecated
public class ItemScreenShopRankingItem implements Parcelable, Gsonable{
    /**
     * Each SerializedName key equals its field name, so renaming a field keeps the JSON mapping
     * only while the annotation is left as it is.
     */
    @SerializedName("asurakuFlg")
    private Integer asurakuFlg;
    @SerializedName("creditFlg")
    private Integer creditFlg;
    @SerializedName("displayPostageFlg")
    private String displayPostageFlg;
    @SerializedName("displayPrice")
    private String displayPrice;
    @SerializedName("displayReviewAve")
    private String displayReviewAve;
    @SerializedName("displayReviewNum")
    private String displayReviewNum;
    @SerializedName("genrePath")
    private String genrePath;
    @SerializedName("itemId")
    private Integer itemId;
    @SerializedName("itemImage128")
    private String itemImage128;
    @SerializedName("itemImage64")
    private String itemImage64;
    @SerializedName("itemPostage")
    private Integer itemPostage;
    /**
     * The price is the only Long here, and the Parcel constructor casts it back as Long, so
     * changing this type means changing that cast too.
     */
    @SerializedName("itemPrice")
    private Long itemPrice;
    /**
     * The review average is the only Double, read back with a Double cast in the Parcel
     * constructor.
     */
    @SerializedName("itemReviewAverage")
    private Double itemReviewAverage;
    @SerializedName("itemReviewCount")
    private Integer itemReviewCount;
    @SerializedName("itemType")
    private Integer itemType;
    @SerializedName("link")
    private String link;
    @SerializedName("mobileUrl")
    private String mobileUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("reviewUrl")
    private String reviewUrl;
    @SerializedName("serviceType")
    private Integer serviceType;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("taxFlg")
    private Integer taxFlg;

    /**
     * Creates an entry with every field null until a setter or Gson fills it.
     */
    public ItemScreenShopRankingItem() {}

    /**
     * The getters return the stored field as is, so callers must handle null for any key the
     * response left out.
     */
    public Integer getAsurakuFlg() {
        return asurakuFlg;
    }

    public Integer getCreditFlg() {
        return creditFlg;
    }

    public String getDisplayPostageFlg() {
        return displayPostageFlg;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayReviewAve() {
        return displayReviewAve;
    }

    public String getDisplayReviewNum() {
        return displayReviewNum;
    }

    public String getGenrePath() {
        return genrePath;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemImage128() {
        return itemImage128;
    }

    public String getItemImage64() {
        return itemImage64;
    }

    public Integer getItemPostage() {
        return itemPostage;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public Double getItemReviewAverage() {
        return itemReviewAverage;
    }

    public Integer getItemReviewCount() {
        return itemReviewCount;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getTaxFlg() {
        return taxFlg;
    }

    /**
     * The setters store the given value with no checks, and null is allowed for every field.
     */
    public void setAsurakuFlg(Integer asurakuFlg) {
        this.asurakuFlg = asurakuFlg;
    }

    public void setCreditFlg(Integer creditFlg) {
        this.creditFlg = creditFlg;
    }

    public void setDisplayPostageFlg(String displayPostageFlg) {
        this.displayPostageFlg = displayPostageFlg;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayReviewAve(String displayReviewAve) {
        this.displayReviewAve = displayReviewAve;
    }

    public void setDisplayReviewNum(String displayReviewNum) {
        this.displayReviewNum = displayReviewNum;
    }

    public void setGenrePath(String genrePath) {
        this.genrePath = genrePath;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemImage128(String itemImage128) {
        this.itemImage128 = itemImage128;
    }

    public void setItemImage64(String itemImage64) {
        this.itemImage64 = itemImage64;
    }

    public void setItemPostage(Integer itemPostage) {
        this.itemPostage = itemPostage;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemReviewAverage(Double itemReviewAverage) {
        this.itemReviewAverage = itemReviewAverage;
    }

    public void setItemReviewCount(Integer itemReviewCount) {
        this.itemReviewCount = itemReviewCount;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setTaxFlg(Integer taxFlg) {
        this.taxFlg = taxFlg;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which tags the type and can hold null; readValue in
        // the Parcel constructor relies on that tag.
        dest.writeValue(this.shopId);
        dest.writeValue(this.serviceType);
        // writeString also accepts null, and readString gives the null back.
        dest.writeString(this.genrePath);
        dest.writeValue(this.itemType);
        dest.writeValue(this.asurakuFlg);
        dest.writeString(this.displayReviewAve);
        dest.writeString(this.itemImage64);
        dest.writeString(this.link);
        // This order must match the Parcel constructor read for read; swapping two lines here
        // alone would put values into the wrong fields or fail the casts.
        dest.writeValue(this.itemReviewAverage);
        dest.writeValue(this.itemId);
        dest.writeString(this.displayPostageFlg);
        dest.writeString(this.displayPrice);
        dest.writeString(this.reviewUrl);
        dest.writeValue(this.taxFlg);
        dest.writeValue(this.itemPostage);
        dest.writeString(this.itemImage128);
        dest.writeString(this.name);
        dest.writeValue(this.rank);
        // The Long price is written as a tagged value, so it comes back as a Long and not as an
        // Integer.
        dest.writeValue(this.itemPrice);
        dest.writeValue(this.itemReviewCount);
        dest.writeString(this.mobileUrl);
        dest.writeValue(this.creditFlg);
        dest.writeString(this.displayReviewNum);
    }

    public ItemScreenShopRankingItem(Parcel in) {
        // Reads the values in exactly the order writeToParcel wrote them, starting with shopId and
        // ending with displayReviewNum.
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.genrePath = in.readString();
        this.itemType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.asurakuFlg = (Integer) in.readValue(Integer.class.getClassLoader());
        this.displayReviewAve = in.readString();
        this.itemImage64 = in.readString();
        this.link = in.readString();
        // The cast must match the boxed type that was written, here Double for the review average.
        this.itemReviewAverage = (Double) in.readValue(Double.class.getClassLoader());
        this.itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.displayPostageFlg = in.readString();
        this.displayPrice = in.readString();
        this.reviewUrl = in.readString();
        this.taxFlg = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemPostage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemImage128 = in.readString();
        this.name = in.readString();
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
        // A Long was written for the price, so the Long cast matches the value's tag.
        this.itemPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.itemReviewCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobileUrl = in.readString();
        this.creditFlg = (Integer) in.readValue(Integer.class.getClassLoader());
        // Last read, matching the last write; adding a field means adding it at the same place in
        // both methods.
        this.displayReviewNum = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild entries from a parcel.
     */
    public static final Parcelable.Creator<ItemScreenShopRankingItem> CREATOR = new Parcelable.Creator<ItemScreenShopRankingItem>() {
        @Override
        public ItemScreenShopRankingItem createFromParcel(Parcel source) {
            // Passes the parcel straight to the Parcel constructor, which reads the fields in
            // order.
            return new ItemScreenShopRankingItem(source);
        }

        @Override
        public ItemScreenShopRankingItem[] newArray(int size) {
            // Gives an array of the requested size with every slot null.
            return new ItemScreenShopRankingItem[size];
        }
    };
}
