/*
 * Carries one product record parsed from JSON by Gson: identity and text fields as Strings, counts
 * and prices as Long, a Double review average, and a nested list of ProductDetailsResponse. Every
 * method here handles the fields in the same declaration order: equals, hashCode, toString,
 * writeToParcel and the Parcel constructor. That shared order is what lets the constructor read
 * back exactly what writeToParcel wrote, since each read is cast to the type expected at its slot.
 * A field added to the class has to be threaded through all five methods, at the same position in
 * writeToParcel and in the constructor.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Attributes for Product
 */
public class ProductObjectResponse  implements Parcelable {

    /**
     * The identifiers are kept as Strings, so leading zeros or non-numeric characters from the
     * JSON survive unchanged.
     */
    @SerializedName("productId")
    public String productId = null;
    @SerializedName("productName")
    public String productName = null;
    @SerializedName("productNo")
    public String productNo = null;
    @SerializedName("brandName")
    public String brandName = null;
    /**
     * URLs come in PC and mobile pairs. Each member of a pair is a separate field that may be null
     * on its own.
     */
    @SerializedName("productUrlPC")
    public String productUrlPC = null;
    @SerializedName("productUrlMobile")
    public String productUrlMobile = null;
    @SerializedName("affiliateUrl")
    public String affiliateUrl = null;
    @SerializedName("smallImageUrl")
    public String smallImageUrl = null;
    @SerializedName("mediumImageUrl")
    public String mediumImageUrl = null;
    @SerializedName("productCaption")
    public String productCaption = null;
    @SerializedName("releaseDate")
    public String releaseDate = null;
    @SerializedName("makerCode")
    public String makerCode = null;
    @SerializedName("makerName")
    public String makerName = null;
    @SerializedName("makerNameKana")
    public String makerNameKana = null;
    @SerializedName("makerNameFormal")
    public String makerNameFormal = null;
    @SerializedName("makerPageUrlPC")
    public String makerPageUrlPC = null;
    @SerializedName("makerPageUrlMobile")
    public String makerPageUrlMobile = null;
    /**
     * Counts are boxed Long, so a count absent from the JSON stays null instead of becoming zero.
     * Code that unboxes one must check for null first.
     */
    @SerializedName("itemCount")
    public Long itemCount = null;
    @SerializedName("salesItemCount")
    public Long salesItemCount = null;
    @SerializedName("usedExcludeCount")
    public Long usedExcludeCount = null;
    @SerializedName("usedExcludeSalesItemCount")
    public Long usedExcludeSalesItemCount = null;
    /**
     * The max, min and average prices are all Long. Each has a separate field for the sales and
     * usedExclude variants, and none of them is derived from another in this class.
     */
    @SerializedName("maxPrice")
    public Long maxPrice = null;
    @SerializedName("salesMaxPrice")
    public Long salesMaxPrice = null;
    @SerializedName("usedExcludeMaxPrice")
    public Long usedExcludeMaxPrice = null;
    @SerializedName("usedExcludeSalesMaxPrice")
    public Long usedExcludeSalesMaxPrice = null;
    @SerializedName("minPrice")
    public Long minPrice = null;
    @SerializedName("salesMinPrice")
    public Long salesMinPrice = null;
    @SerializedName("usedExcludeMinPrice")
    public Long usedExcludeMinPrice = null;
    /**
     * productCode is declared between usedExcludeMinPrice and usedExcludeSalesMinPrice. equals,
     * hashCode, toString and both parcel methods repeat that exact position, so it must not be
     * moved in only one of them.
     */
    @SerializedName("productCode")
    public String productCode = null;
    @SerializedName("usedExcludeSalesMinPrice")
    public Long usedExcludeSalesMinPrice = null;
    @SerializedName("averagePrice")
    public Long averagePrice = null;
    @SerializedName("reviewCount")
    public Long reviewCount = null;
    /**
     * reviewAverage is the only floating-point field. The constructor reads it back with a Double
     * cast.
     */
    @SerializedName("reviewAverage")
    public Double reviewAverage = null;
    @SerializedName("reviewUrlPC")
    public String reviewUrlPC = null;
    @SerializedName("reviewUrlMobile")
    public String reviewUrlMobile = null;
    @SerializedName("rank")
    public Long rank = null;
    /**
     * rankTargetGenreId and genreId are Strings, unlike the Integer genreId in
     * ParentGenreProductResponse.
     */
    @SerializedName("rankTargetGenreId")
    public String rankTargetGenreId = null;
    @SerializedName("rankTargetProductCount")
    public Long rankTargetProductCount = null;
    @SerializedName("genreId")
    public String genreId = null;
    @SerializedName("genreName")
    public String genreName = null;
    /**
     * The JSON key is capitalized "ProductDetails". The annotation maps it to this lower-camel
     * field, so renaming the field does not change parsing.
     */
    @SerializedName("ProductDetails")
    public List<ProductDetailsResponse> productDetails = null;

    /**
     * The no-argument constructor leaves every field null. Gson then fills in only the keys that
     * are present in the JSON.
     */
    public ProductObjectResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so a subclass instance is never equal to a
        // ProductObjectResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductObjectResponse product = (ProductObjectResponse) o;

        // Compares every field in declaration order and stops at the first mismatch. The
        // productDetails list is compared as a whole value.
        return ObjectUtils.Companion.areEqual(productId, product.productId)
                && ObjectUtils.Companion.areEqual(productName, product.productName)
                && ObjectUtils.Companion.areEqual(productNo, product.productNo)
                && ObjectUtils.Companion.areEqual(brandName, product.brandName)
                && ObjectUtils.Companion.areEqual(productUrlPC, product.productUrlPC)
                && ObjectUtils.Companion.areEqual(productUrlMobile, product.productUrlMobile)
                && ObjectUtils.Companion.areEqual(affiliateUrl, product.affiliateUrl)
                && ObjectUtils.Companion.areEqual(smallImageUrl, product.smallImageUrl)
                && ObjectUtils.Companion.areEqual(mediumImageUrl, product.mediumImageUrl)
                && ObjectUtils.Companion.areEqual(productCaption, product.productCaption)
                && ObjectUtils.Companion.areEqual(releaseDate, product.releaseDate)
                && ObjectUtils.Companion.areEqual(makerCode, product.makerCode)
                && ObjectUtils.Companion.areEqual(makerName, product.makerName)
                && ObjectUtils.Companion.areEqual(makerNameKana, product.makerNameKana)
                && ObjectUtils.Companion.areEqual(makerNameFormal, product.makerNameFormal)
                && ObjectUtils.Companion.areEqual(makerPageUrlPC, product.makerPageUrlPC)
                && ObjectUtils.Companion.areEqual(makerPageUrlMobile, product.makerPageUrlMobile)
                && ObjectUtils.Companion.areEqual(itemCount, product.itemCount)
                && ObjectUtils.Companion.areEqual(salesItemCount, product.salesItemCount)
                && ObjectUtils.Companion.areEqual(usedExcludeCount, product.usedExcludeCount)
                && ObjectUtils.Companion.areEqual(usedExcludeSalesItemCount, product.usedExcludeSalesItemCount)
                && ObjectUtils.Companion.areEqual(maxPrice, product.maxPrice)
                && ObjectUtils.Companion.areEqual(salesMaxPrice, product.salesMaxPrice)
                && ObjectUtils.Companion.areEqual(usedExcludeMaxPrice, product.usedExcludeMaxPrice)
                && ObjectUtils.Companion.areEqual(usedExcludeSalesMaxPrice, product.usedExcludeSalesMaxPrice)
                && ObjectUtils.Companion.areEqual(minPrice, product.minPrice)
                && ObjectUtils.Companion.areEqual(salesMinPrice, product.salesMinPrice)
                && ObjectUtils.Companion.areEqual(usedExcludeMinPrice, product.usedExcludeMinPrice)
                && ObjectUtils.Companion.areEqual(productCode, product.productCode)
                && ObjectUtils.Companion.areEqual(usedExcludeSalesMinPrice, product.usedExcludeSalesMinPrice)
                && ObjectUtils.Companion.areEqual(averagePrice, product.averagePrice)
                && ObjectUtils.Companion.areEqual(reviewCount, product.reviewCount)
                && ObjectUtils.Companion.areEqual(reviewAverage, product.reviewAverage)
                && ObjectUtils.Companion.areEqual(reviewUrlPC, product.reviewUrlPC)
                && ObjectUtils.Companion.areEqual(reviewUrlMobile, product.reviewUrlMobile)
                && ObjectUtils.Companion.areEqual(rank, product.rank)
                && ObjectUtils.Companion.areEqual(rankTargetGenreId, product.rankTargetGenreId)
                && ObjectUtils.Companion.areEqual(rankTargetProductCount, product.rankTargetProductCount)
                && ObjectUtils.Companion.areEqual(genreId, product.genreId)
                && ObjectUtils.Companion.areEqual(genreName, product.genreName)
                && ObjectUtils.Companion.areEqual(productDetails, product.productDetails);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the same order, so two equal instances
        // produce the same hash.
        return ObjectUtils.Companion.hashOf(productId, productName, productNo, brandName, productUrlPC, productUrlMobile, affiliateUrl, smallImageUrl, mediumImageUrl, productCaption, releaseDate, makerCode, makerName, makerNameKana, makerNameFormal, makerPageUrlPC, makerPageUrlMobile, itemCount, salesItemCount, usedExcludeCount, usedExcludeSalesItemCount, maxPrice, salesMaxPrice, usedExcludeMaxPrice, usedExcludeSalesMaxPrice, minPrice, salesMinPrice, usedExcludeMinPrice, productCode, usedExcludeSalesMinPrice, averagePrice, reviewCount, reviewAverage, reviewUrlPC, reviewUrlMobile, rank, rankTargetGenreId, rankTargetProductCount, genreId, genreName, productDetails);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a block with one line per field, each line indented four spaces.
        sb.append("class ProductObjectResponse {\n");

        sb.append("    productId: ").append(indentValue(productId)).append("\n");
        sb.append("    productName: ").append(indentValue(productName)).append("\n");
        sb.append("    productNo: ").append(indentValue(productNo)).append("\n");
        sb.append("    brandName: ").append(indentValue(brandName)).append("\n");
        sb.append("    productUrlPC: ").append(indentValue(productUrlPC)).append("\n");
        sb.append("    productUrlMobile: ").append(indentValue(productUrlMobile)).append("\n");
        sb.append("    affiliateUrl: ").append(indentValue(affiliateUrl)).append("\n");
        sb.append("    smallImageUrl: ").append(indentValue(smallImageUrl)).append("\n");
        sb.append("    mediumImageUrl: ").append(indentValue(mediumImageUrl)).append("\n");
        sb.append("    productCaption: ").append(indentValue(productCaption)).append("\n");
        sb.append("    releaseDate: ").append(indentValue(releaseDate)).append("\n");
        sb.append("    makerCode: ").append(indentValue(makerCode)).append("\n");
        sb.append("    makerName: ").append(indentValue(makerName)).append("\n");
        sb.append("    makerNameKana: ").append(indentValue(makerNameKana)).append("\n");
        sb.append("    makerNameFormal: ").append(indentValue(makerNameFormal)).append("\n");
        sb.append("    makerPageUrlPC: ").append(indentValue(makerPageUrlPC)).append("\n");
        sb.append("    makerPageUrlMobile: ").append(indentValue(makerPageUrlMobile)).append("\n");
        sb.append("    itemCount: ").append(indentValue(itemCount)).append("\n");
        sb.append("    salesItemCount: ").append(indentValue(salesItemCount)).append("\n");
        sb.append("    usedExcludeCount: ").append(indentValue(usedExcludeCount)).append("\n");
        sb.append("    usedExcludeSalesItemCount: ").append(indentValue(usedExcludeSalesItemCount)).append("\n");
        sb.append("    maxPrice: ").append(indentValue(maxPrice)).append("\n");
        sb.append("    salesMaxPrice: ").append(indentValue(salesMaxPrice)).append("\n");
        sb.append("    usedExcludeMaxPrice: ").append(indentValue(usedExcludeMaxPrice)).append("\n");
        sb.append("    usedExcludeSalesMaxPrice: ").append(indentValue(usedExcludeSalesMaxPrice)).append("\n");
        sb.append("    minPrice: ").append(indentValue(minPrice)).append("\n");
        sb.append("    salesMinPrice: ").append(indentValue(salesMinPrice)).append("\n");
        sb.append("    usedExcludeMinPrice: ").append(indentValue(usedExcludeMinPrice)).append("\n");
        sb.append("    productCode: ").append(indentValue(productCode)).append("\n");
        sb.append("    usedExcludeSalesMinPrice: ").append(indentValue(usedExcludeSalesMinPrice)).append("\n");
        sb.append("    averagePrice: ").append(indentValue(averagePrice)).append("\n");
        sb.append("    reviewCount: ").append(indentValue(reviewCount)).append("\n");
        sb.append("    reviewAverage: ").append(indentValue(reviewAverage)).append("\n");
        sb.append("    reviewUrlPC: ").append(indentValue(reviewUrlPC)).append("\n");
        sb.append("    reviewUrlMobile: ").append(indentValue(reviewUrlMobile)).append("\n");
        sb.append("    rank: ").append(indentValue(rank)).append("\n");
        sb.append("    rankTargetGenreId: ").append(indentValue(rankTargetGenreId)).append("\n");
        sb.append("    rankTargetProductCount: ").append(indentValue(rankTargetProductCount)).append("\n");
        sb.append("    genreId: ").append(indentValue(genreId)).append("\n");
        sb.append("    genreName: ").append(indentValue(genreName)).append("\n");
        // For a standard list, the element toString output appears inside brackets. One element
        // "class ProductDetailsResponse {", line break, "    detail: null", line break, "}" is
        // printed with its inner lines moved four spaces further right.
        sb.append("    productDetails: ").append(indentValue(productDetails)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String indentValue(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Only the line breaks inside the value are indented, so the first line continues right
        // after the field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write sequence must match the constructor's reads slot for slot. If productCode were
        // moved one slot later here only, the constructor would cast a Long to String and throw
        // ClassCastException.
        out.writeValue(productId);
        out.writeValue(productName);
        out.writeValue(productNo);
        out.writeValue(brandName);
        out.writeValue(productUrlPC);
        out.writeValue(productUrlMobile);
        out.writeValue(affiliateUrl);
        out.writeValue(smallImageUrl);
        out.writeValue(mediumImageUrl);
        out.writeValue(productCaption);
        out.writeValue(releaseDate);
        out.writeValue(makerCode);
        out.writeValue(makerName);
        out.writeValue(makerNameKana);
        out.writeValue(makerNameFormal);
        out.writeValue(makerPageUrlPC);
        out.writeValue(makerPageUrlMobile);
        // The numeric fields start here. writeValue tags each one as Long, or as null when the
        // field is unset.
        out.writeValue(itemCount);
        out.writeValue(salesItemCount);
        out.writeValue(usedExcludeCount);
        out.writeValue(usedExcludeSalesItemCount);
        out.writeValue(maxPrice);
        out.writeValue(salesMaxPrice);
        out.writeValue(usedExcludeMaxPrice);
        out.writeValue(usedExcludeSalesMaxPrice);
        out.writeValue(minPrice);
        out.writeValue(salesMinPrice);
        out.writeValue(usedExcludeMinPrice);
        out.writeValue(productCode);
        out.writeValue(usedExcludeSalesMinPrice);
        out.writeValue(averagePrice);
        out.writeValue(reviewCount);
        // reviewAverage is written with a Double tag, matching the Double cast on the read side.
        out.writeValue(reviewAverage);
        out.writeValue(reviewUrlPC);
        out.writeValue(reviewUrlMobile);
        out.writeValue(rank);
        out.writeValue(rankTargetGenreId);
        out.writeValue(rankTargetProductCount);
        out.writeValue(genreId);
        out.writeValue(genreName);
        // writeValue handles the whole list and writes each element through writeValue in turn.
        out.writeValue(productDetails);
    }

    public static final Parcelable.Creator<ProductObjectResponse> CREATOR
            = new Parcelable.Creator<ProductObjectResponse>() {
        @Override
        public ProductObjectResponse createFromParcel(Parcel in) {
            // Android calls this when it unmarshals a ProductObjectResponse. The work goes to the
            // Parcel constructor.
            return new ProductObjectResponse(in);
        }

        @Override
        public ProductObjectResponse[] newArray(int size) {
            // Allocates an array of empty slots for Android to fill while it unmarshals arrays of
            // this type.
            return new ProductObjectResponse[size];
        }
    };

    public ProductObjectResponse(Parcel in) {
        // Reads the values back in exactly the order writeToParcel wrote them, casting each value
        // to the type of its field.
        productId = (String) in.readValue(null);
        productName = (String) in.readValue(null);
        productNo = (String) in.readValue(null);
        brandName = (String) in.readValue(null);
        productUrlPC = (String) in.readValue(null);
        productUrlMobile = (String) in.readValue(null);
        affiliateUrl = (String) in.readValue(null);
        smallImageUrl = (String) in.readValue(null);
        mediumImageUrl = (String) in.readValue(null);
        productCaption = (String) in.readValue(null);
        releaseDate = (String) in.readValue(null);
        makerCode = (String) in.readValue(null);
        makerName = (String) in.readValue(null);
        makerNameKana = (String) in.readValue(null);
        makerNameFormal = (String) in.readValue(null);
        makerPageUrlPC = (String) in.readValue(null);
        makerPageUrlMobile = (String) in.readValue(null);
        // The Long casts succeed only because writeToParcel wrote these same slots from Long
        // fields.
        itemCount = (Long) in.readValue(null);
        salesItemCount = (Long) in.readValue(null);
        usedExcludeCount = (Long) in.readValue(null);
        usedExcludeSalesItemCount = (Long) in.readValue(null);
        maxPrice = (Long) in.readValue(null);
        salesMaxPrice = (Long) in.readValue(null);
        usedExcludeMaxPrice = (Long) in.readValue(null);
        usedExcludeSalesMaxPrice = (Long) in.readValue(null);
        minPrice = (Long) in.readValue(null);
        salesMinPrice = (Long) in.readValue(null);
        usedExcludeMinPrice = (Long) in.readValue(null);
        productCode = (String) in.readValue(null);
        usedExcludeSalesMinPrice = (Long) in.readValue(null);
        averagePrice = (Long) in.readValue(null);
        reviewCount = (Long) in.readValue(null);
        // Double read for reviewAverage, matching its write position.
        reviewAverage = (Double) in.readValue(null);
        reviewUrlPC = (String) in.readValue(null);
        reviewUrlMobile = (String) in.readValue(null);
        rank = (Long) in.readValue(null);
        rankTargetGenreId = (String) in.readValue(null);
        rankTargetProductCount = (Long) in.readValue(null);
        genreId = (String) in.readValue(null);
        genreName = (String) in.readValue(null);
        // The ProductDetailsResponse class loader lets readValue resolve the list elements. The
        // cast is unchecked, so an element of the wrong type would only fail later, when the list
        // is used.
        productDetails = (List<ProductDetailsResponse>) in.readValue(ProductDetailsResponse.class.getClassLoader());

    }
}
