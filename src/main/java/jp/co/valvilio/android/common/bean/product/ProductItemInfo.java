/*
 * Holds one product record that Gson maps from JSON through the serialized key names and that
 * Android can pass between components as a Parcelable. writeToParcel writes the fields to a Parcel
 * in a fixed order, and the Parcel constructor reads them back in the same order; CREATOR calls
 * that constructor when the platform rebuilds the object. Getters and setters expose each field
 * without checks, so any field may be null or zero if the JSON omits it.
 */
package jp.co.valvilio.android.common.bean.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ProductItemInfo implements Parcelable, Gsonable {

    /**
     * Each annotation ties the field to a JSON key, so renaming a Java field leaves the wire
     * format unchanged, while changing an annotation's text changes which key is matched.
     */
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productUrlPC")
    private String productUrlPC;
    /**
     * This field is fourth in the parcel order even though its accessors sit at the end of the
     * class; only the order in writeToParcel and the Parcel constructor matters.
     */
    @SerializedName("affiliateUrl")
    private String affiliateUrl;
    @SerializedName("smallImageUrl")
    private String smallImageUrl;
    @SerializedName("mediumImageUrl")
    private String mediumImageUrl;
    @SerializedName("productCaption")
    private String productCaption;
    @SerializedName("releaseDate")
    private String releaseDate;
    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves them at 0 rather than
     * null.
     */
    @SerializedName("itemCount")
    private int itemCount;
    @SerializedName("makerCode")
    private String makerCode;
    @SerializedName("makerName")
    private String makerName;
    @SerializedName("productPrice")
    private int productPrice;
    @SerializedName("openPriceFlag")
    private int openPriceFlag;
    @SerializedName("taxFlag")
    private int taxFlag;
    @SerializedName("minPrice")
    private int minPrice;
    @SerializedName("reviewCount")
    private int reviewCount;
    /**
     * This is the only float field; it must go through writeFloat and readFloat, because mixing it
     * with int calls would shift every later read.
     */
    @SerializedName("reviewAverage")
    private float reviewAverage;
    @SerializedName("genreId")
    private int genreId;
    @SerializedName("genreName")
    private String genreName;
    /**
     * Gson uses this no-argument constructor to create instances before it fills the fields.
     */
    public ProductItemInfo() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values in a fixed sequence that the Parcel constructor reads back one for
     * one. Adding, removing or reordering a field here must be mirrored there, or every later
     * value is read into the wrong field. Null strings are allowed, since Parcel.writeString
     * records null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productUrlPC);
        dest.writeString(this.affiliateUrl);
        dest.writeString(this.smallImageUrl);
        dest.writeString(this.mediumImageUrl);
        dest.writeString(this.productCaption);
        dest.writeString(this.releaseDate);
        dest.writeInt(this.itemCount);
        dest.writeString(this.makerCode);
        dest.writeString(this.makerName);
        dest.writeInt(this.productPrice);
        dest.writeInt(this.openPriceFlag);
        dest.writeInt(this.taxFlag);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.reviewCount);
        dest.writeFloat(this.reviewAverage);
        dest.writeInt(this.genreId);
        dest.writeString(this.genreName);
    }

    /**
     * Reads in exactly the writeToParcel order; for example, the ninth read is readInt into
     * itemCount because the ninth write, after eight strings, is writeInt of itemCount.
     */
    protected ProductItemInfo(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.productUrlPC = in.readString();
        this.affiliateUrl = in.readString();
        this.smallImageUrl = in.readString();
        this.mediumImageUrl = in.readString();
        this.productCaption = in.readString();
        this.releaseDate = in.readString();
        this.itemCount = in.readInt();
        this.makerCode = in.readString();
        this.makerName = in.readString();
        this.productPrice = in.readInt();
        this.openPriceFlag = in.readInt();
        this.taxFlag = in.readInt();
        this.minPrice = in.readInt();
        this.reviewCount = in.readInt();
        this.reviewAverage = in.readFloat();
        this.genreId = in.readInt();
        this.genreName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * typed arrays; the field must be public static final and named CREATOR for the platform to
     * find it.
     */
    public static final Parcelable.Creator<ProductItemInfo> CREATOR = new Parcelable.Creator<ProductItemInfo>() {
        @Override
        public ProductItemInfo createFromParcel(Parcel source) {
            return new ProductItemInfo(source);
        }

        @Override
        public ProductItemInfo[] newArray(int size) {
            return new ProductItemInfo[size];
        }
    };

    /**
     * Accessors do no validation or copying, so setters can leave the object in any state, and
     * later parceling writes whatever the fields hold.
     */
    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUrlPC() {
        return this.productUrlPC;
    }

    public void setProductUrlPC(String productUrlPC) {
        this.productUrlPC = productUrlPC;
    }

    public String getSmallImageUrl() {
        return this.smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getMediumImageUrl() {
        return this.mediumImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public String getProductCaption() {
        return this.productCaption;
    }

    public void setProductCaption(String productCaption) {
        this.productCaption = productCaption;
    }

    public String getReleaseDate() {
        return this.releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getMakerCode() {
        return this.makerCode;
    }

    public void setMakerCode(String makerCode) {
        this.makerCode = makerCode;
    }

    public String getMakerName() {
        return this.makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public int getProductPrice() {
        return this.productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getOpenPriceFlag() {
        return this.openPriceFlag;
    }

    public void setOpenPriceFlag(int openPriceFlag) {
        this.openPriceFlag = openPriceFlag;
    }

    public int getTaxFlag() {
        return this.taxFlag;
    }

    public void setTaxFlag(int taxFlag) {
        this.taxFlag = taxFlag;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getReviewCount() {
        return this.reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public float getReviewAverage() {
        return this.reviewAverage;
    }

    public void setReviewAverage(float reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public int getGenreId() {
        return this.genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getGenreName() {
        return this.genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getAffiliateUrl() {
        return this.affiliateUrl;
    }

    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

}
