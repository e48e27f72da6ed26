/*
 * Carries one product's details as a plain mutable bean that Gson fills from JSON by the
 * @SerializedName keys and that Android can pass through a Parcel. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order with matching types (String,
 * int, float, then a typed list), because a Parcel holds no field names and any mismatch shifts
 * every later value. Fields are public and also reachable through getters and setters that neither
 * validate nor copy anything.
 */
package jp.co.valvilio.android.common.bean.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaProductDetail;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class ProductItemDetail implements Gsonable, Parcelable {

    /**
     * Looked up by the framework under the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<ProductItemDetail> CREATOR
            = new Creator<ProductItemDetail>() {
        @Override
        public ProductItemDetail createFromParcel(Parcel source) {
            return new ProductItemDetail(source);
        }

        @Override
        public ProductItemDetail[] newArray(int size) {
            return new ProductItemDetail[size];
        }
    };

    /**
     * Each field maps to the JSON key named in its annotation. A key missing from the response
     * leaves the field at its Java default, null for Strings and 0 for numbers, because Gson
     * starts from the no-arg constructor.
     */
    @SerializedName("productId")
    public String productId;

    @SerializedName("productName")
    public String productName;

    @SerializedName("productNo")
    public String productNo;

    @SerializedName("brandName")
    public String brandName;

    /**
     * The PC and mobile URL pairs are stored as independent strings; nothing here derives one from
     * the other.
     */
    @SerializedName("productUrlPC")
    public String productUrlPC;

    @SerializedName("productUrlMobile")
    public String productUrlMobile;

    @SerializedName("affiliateUrl")
    public String affiliateUrl;

    @SerializedName("smallImageUrl")
    public String smallImageUrl;

    @SerializedName("mediumImageUrl")
    public String mediumImageUrl;

    @SerializedName("productCaption")
    public String productCaption;

    /**
     * releaseDate is kept as the raw JSON string; no parsing or format check happens in this
     * class.
     */
    @SerializedName("releaseDate")
    public String releaseDate;

    /**
     * Counts are plain ints with no range checks, so a negative value from JSON or a setter is
     * kept as given.
     */
    @SerializedName("itemCount")
    public int itemCount;

    @SerializedName("salesItemCount")
    public int salesItemCount;

    @SerializedName("makerCode")
    public String makerCode;

    @SerializedName("makerName")
    public String makerName;

    @SerializedName("makerNameKana")
    public String makerNameKana;

    @SerializedName("makerNameFormal")
    public String makerNameFormal;

    /**
     * Price fields are independent ints; nothing relates productPrice, minPrice, averagePrice and
     * maxPrice, or the sales variants, to one another.
     */
    @SerializedName("productPrice")
    public int productPrice;

    /**
     * openPriceFlag and taxFlag are held as ints rather than booleans, so any int value survives
     * JSON and Parcel round trips unchanged.
     */
    @SerializedName("openPriceFlag")
    public int openPriceFlag;

    @SerializedName("taxFlag")
    public int taxFlag;

    @SerializedName("maxPrice")
    public int maxPrice;

    @SerializedName("salesMaxPrice")
    public int salesMaxPrice;

    @SerializedName("minPrice")
    public int minPrice;

    @SerializedName("salesMinPrice")
    public int salesMinPrice;

    @SerializedName("averagePrice")
    public int averagePrice;

    @SerializedName("reviewCount")
    public int reviewCount;

    /**
     * reviewAverage is the only float and must be paired with writeFloat and readFloat; reading it
     * as an int would misalign every later field.
     */
    @SerializedName("reviewAverage")
    public float reviewAverage;

    @SerializedName("reviewUrlPC")
    public String reviewUrlPC;

    @SerializedName("reviewUrlMobile")
    public String reviewUrlMobile;

    /**
     * rank is a String while rankTargetGenreId and rankTargetProductCount are ints, and the parcel
     * code follows the same types.
     */
    @SerializedName("rank")
    public String rank;

    @SerializedName("rankTargetGenreId")
    public int rankTargetGenreId;

    @SerializedName("rankTargetProductCount")
    public int rankTargetProductCount;

    @SerializedName("genreId")
    public int genreId;

    @SerializedName("genreName")
    public String genreName;

    /**
     * detailCount is stored separately from productDetails and is never checked against the list's
     * size.
     */
    @SerializedName("detailCount")
    public int detailCount;

    /**
     * Parcelled with writeTypedList, so elements must be IchibaProductDetail instances, and they are
     * rebuilt through its CREATOR.
     */
    @SerializedName("productDetails")
    public List<IchibaProductDetail> productDetails;

    /**
     * Used by Gson to create instances; leaves every field at its default until JSON values are
     * assigned.
     */
    public ProductItemDetail() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding a field means
     * inserting the read and the write at the same position in both methods.
     */
    public ProductItemDetail(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        productNo = in.readString();
        brandName = in.readString();
        productUrlPC = in.readString();
        productUrlMobile = in.readString();
        affiliateUrl = in.readString();
        smallImageUrl = in.readString();
        mediumImageUrl = in.readString();
        productCaption = in.readString();
        releaseDate = in.readString();
        // itemCount and salesItemCount sit between releaseDate and makerCode in both methods;
        // moving either one in only one method would shift all later reads.
        itemCount = in.readInt();
        salesItemCount = in.readInt();
        makerCode = in.readString();
        makerName = in.readString();
        makerNameKana = in.readString();
        makerNameFormal = in.readString();
        productPrice = in.readInt();
        openPriceFlag = in.readInt();
        taxFlag = in.readInt();
        maxPrice = in.readInt();
        salesMaxPrice = in.readInt();
        minPrice = in.readInt();
        salesMinPrice = in.readInt();
        averagePrice = in.readInt();
        reviewCount = in.readInt();
        reviewAverage = in.readFloat();
        reviewUrlPC = in.readString();
        reviewUrlMobile = in.readString();
        rank = in.readString();
        rankTargetGenreId = in.readInt();
        rankTargetProductCount = in.readInt();
        genreId = in.readInt();
        genreName = in.readString();
        detailCount = in.readInt();
        // createTypedArrayList returns null when a null list was written, so a null productDetails
        // stays null after the round trip instead of becoming empty.
        productDetails = in.createTypedArrayList(IchibaProductDetail.CREATOR);
    }

    /**
     * Always reports 0 content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not passed on. Each value is written with the primitive write call matching its
     * declared type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productNo);
        dest.writeString(this.brandName);
        dest.writeString(this.productUrlPC);
        dest.writeString(this.productUrlMobile);
        dest.writeString(this.affiliateUrl);
        dest.writeString(this.smallImageUrl);
        dest.writeString(this.mediumImageUrl);
        dest.writeString(this.productCaption);
        dest.writeString(this.releaseDate);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.salesItemCount);
        dest.writeString(this.makerCode);
        dest.writeString(this.makerName);
        dest.writeString(this.makerNameKana);
        dest.writeString(this.makerNameFormal);
        dest.writeInt(this.productPrice);
        dest.writeInt(this.openPriceFlag);
        dest.writeInt(this.taxFlag);
        dest.writeInt(this.maxPrice);
        dest.writeInt(this.salesMaxPrice);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.salesMinPrice);
        dest.writeInt(this.averagePrice);
        dest.writeInt(this.reviewCount);
        dest.writeFloat(this.reviewAverage);
        dest.writeString(this.reviewUrlPC);
        dest.writeString(this.reviewUrlMobile);
        dest.writeString(this.rank);
        dest.writeInt(this.rankTargetGenreId);
        dest.writeInt(this.rankTargetProductCount);
        dest.writeInt(this.genreId);
        dest.writeString(this.genreName);
        dest.writeInt(this.detailCount);
        // writeTypedList writes -1 for a null list, otherwise the size followed by each element
        // through its own writeToParcel. This is the layout createTypedArrayList reads back.
        dest.writeTypedList(this.productDetails);
    }

    /**
     * Getters and setters touch only their own field; setting one value does not update related
     * counts, prices or the details list.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductUrlPC() {
        return productUrlPC;
    }

    public void setProductUrlPC(String productUrlPC) {
        this.productUrlPC = productUrlPC;
    }

    public String getProductUrlMobile() {
        return productUrlMobile;
    }

    public void setProductUrlMobile(String productUrlMobile) {
        this.productUrlMobile = productUrlMobile;
    }

    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public String getProductCaption() {
        return productCaption;
    }

    public void setProductCaption(String productCaption) {
        this.productCaption = productCaption;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getSalesItemCount() {
        return salesItemCount;
    }

    public void setSalesItemCount(int salesItemCount) {
        this.salesItemCount = salesItemCount;
    }

    public String getMakerCode() {
        return makerCode;
    }

    public void setMakerCode(String makerCode) {
        this.makerCode = makerCode;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getMakerNameKana() {
        return makerNameKana;
    }

    public void setMakerNameKana(String makerNameKana) {
        this.makerNameKana = makerNameKana;
    }

    public String getMakerNameFormal() {
        return makerNameFormal;
    }

    public void setMakerNameFormal(String makerNameFormal) {
        this.makerNameFormal = makerNameFormal;
    }

    /**
     * Returns the stored value exactly as parsed or set; no adjustment from taxFlag or
     * openPriceFlag is applied here.
     */
    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getOpenPriceFlag() {
        return openPriceFlag;
    }

    public void setOpenPriceFlag(int openPriceFlag) {
        this.openPriceFlag = openPriceFlag;
    }

    public int getTaxFlag() {
        return taxFlag;
    }

    public void setTaxFlag(int taxFlag) {
        this.taxFlag = taxFlag;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getSalesMaxPrice() {
        return salesMaxPrice;
    }

    public void setSalesMaxPrice(int salesMaxPrice) {
        this.salesMaxPrice = salesMaxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getSalesMinPrice() {
        return salesMinPrice;
    }

    public void setSalesMinPrice(int salesMinPrice) {
        this.salesMinPrice = salesMinPrice;
    }

    public int getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(int averagePrice) {
        this.averagePrice = averagePrice;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * Returns 0 when reviewAverage was absent from the JSON, the same value as an actual zero
     * average.
     */
    public float getReviewAverage() {
        return reviewAverage;
    }

    public void setReviewAverage(float reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public String getReviewUrlPC() {
        return reviewUrlPC;
    }

    public void setReviewUrlPC(String reviewUrlPC) {
        this.reviewUrlPC = reviewUrlPC;
    }

    public String getReviewUrlMobile() {
        return reviewUrlMobile;
    }

    public void setReviewUrlMobile(String reviewUrlMobile) {
        this.reviewUrlMobile = reviewUrlMobile;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getRankTargetGenreId() {
        return rankTargetGenreId;
    }

    public void setRankTargetGenreId(int rankTargetGenreId) {
        this.rankTargetGenreId = rankTargetGenreId;
    }

    public int getRankTargetProductCount() {
        return rankTargetProductCount;
    }

    public void setRankTargetProductCount(int rankTargetProductCount) {
        this.rankTargetProductCount = rankTargetProductCount;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    /**
     * Not derived from productDetails; returns whatever was last parsed, unparcelled or set.
     */
    public int getDetailCount() {
        return detailCount;
    }

    public void setDetailCount(int detailCount) {
        this.detailCount = detailCount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in
     * what writeToParcel later sends.
     */
    public List<IchibaProductDetail> getProductDetails() {
        return productDetails;
    }

    /**
     * Stores the reference as given; null is accepted and parcels as a null list.
     */
    public void setProductDetails(List<IchibaProductDetail> productDetails) {
        this.productDetails = productDetails;
    }
}
