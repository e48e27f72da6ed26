/*
 * Immutable set of product search criteria: optional text filters, genre and price bounds, a
 * search type, an affiliate id and a genre-information flag, plus the required page, hits and
 * sort. The nested Builder collects values through chained setters and tracks the three required
 * ones in a bit set. buildUnchecked constructs the value only once all three were set, and the
 * constructor also rejects a null sort. Instances compare and hash by all twelve fields and travel
 * as Parcels, with CREATOR reading the twelve values back in the order writeToParcel writes them.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.ProductSortType;

final class AutoParcelGson_ProductSearchParam extends ProductSearchParam {
    private static final ClassLoader classLoader = AutoParcelGson_ProductSearchParam.class
            .getClassLoader();
    public static final Parcelable.Creator<AutoParcelGson_ProductSearchParam> CREATOR = new Parcelable.Creator<AutoParcelGson_ProductSearchParam>() {
        @Override
        public AutoParcelGson_ProductSearchParam createFromParcel(Parcel parcel) {
            return new AutoParcelGson_ProductSearchParam(parcel);
        }

        @Override
        public AutoParcelGson_ProductSearchParam[] newArray(int size) {
            return new AutoParcelGson_ProductSearchParam[size];
        }
    };

    private final String keyword;
    private final Long genreId;
    private final String productCode;
    private final String productId;
    private final int keywordSearchType;
    private final String affiliateId;
    private final int page;
    private final int hits;
    /**
     * This is the only object field the constructor forbids to be null, which lets equals and
     * hashCode call its methods without a null guard.
     */
    private final ProductSortType sort;
    private final Long minPrice;
    private final Long maxPrice;
    private final boolean genreInformationFlag;

    /**
     * Parameters code and id are stored as productCode and productId, and they are passed in that
     * order, right after genreId.
     */
    private AutoParcelGson_ProductSearchParam(
            String keyword,
            Long genreId,
            String code,
            String id,
            int keywordSearchType,
            String affiliateId,
            int page,
            int hits,
            ProductSortType sort,
            Long minPrice,
            Long maxPrice,
            boolean genreInformationFlag
    ) {
        this.keyword = keyword;
        this.genreId = genreId;
        this.productCode = code;
        this.productId = id;
        this.keywordSearchType = keywordSearchType;
        this.affiliateId = affiliateId;
        this.page = page;
        this.hits = hits;
        if (sort == null) {
            throw new NullPointerException("Null sort");
        }
        this.sort = sort;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.genreInformationFlag = genreInformationFlag;
    }

    @Override
    @Nullable
    public String keyword() {
        return keyword;
    }

    @Override
    @Nullable
    public Long genreId() {
        return genreId;
    }

    @Override
    @Nullable
    public String productCode() {
        return productCode;
    }

    @Override
    @Nullable
    public String productId() {
        return productId;
    }

    @Override
    @Nullable
    public int keywordSearchType() {
        return keywordSearchType;
    }

    @Override
    @Nullable
    public String affiliateId() {
        return affiliateId;
    }

    @Override
    public int page() {
        return page;
    }

    @Override
    public int hits() {
        return hits;
    }

    @Override
    public ProductSortType sort() {
        return sort;
    }

    @Override
    @Nullable
    public Long minPrice() {
        return minPrice;
    }

    @Override
    @Nullable
    public Long maxPrice() {
        return maxPrice;
    }

    @Override
    @Nullable
    public boolean genreInformationFlag() {
        return genreInformationFlag;
    }

    @Override
    public String toString() {
        return "ProductSearchParam{keyword=" + keyword + ", genreId=" + genreId + ", productCode=" + productCode
                + ", productId=" + productId + ", keywordSearchType=" + keywordSearchType + ", affiliateId="
                + affiliateId + ", page=" + page + ", hits=" + hits + ", sort=" + sort + ", minPrice=" + minPrice
                + ", maxPrice=" + maxPrice + ", genreInformationFlag=" + genreInformationFlag + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductSearchParam) {
            ProductSearchParam that = (ProductSearchParam) o;
            // Each nullable field counts as equal when both sides are null; otherwise that field's
            // equals decides. Comparison goes through the other object's accessors, so any
            // ProductSearchParam implementation with the same twelve values is equal to this one.
            return (keyword == null ? that.keyword() == null : keyword.equals(that.keyword()))
                    && (genreId == null ? that.genreId() == null : genreId.equals(that.genreId()))
                    && (productCode == null ? that.productCode() == null : productCode.equals(that.productCode()))
                    && (productId == null ? that.productId() == null : productId.equals(that.productId()))
                    && keywordSearchType == that.keywordSearchType()
                    && (affiliateId == null ? that.affiliateId() == null : affiliateId.equals(that.affiliateId()))
                    && page == that.page()
                    && hits == that.hits()
                    && sort.equals(that.sort())
                    && (minPrice == null ? that.minPrice() == null : minPrice.equals(that.minPrice()))
                    && (maxPrice == null ? that.maxPrice() == null : maxPrice.equals(that.maxPrice()))
                    && genreInformationFlag == that.genreInformationFlag();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash. A null field contributes 0 and the boolean contributes 1231 or 1237,
        // and int multiplication wraps on overflow. Reordering these steps changes the hash
        // without breaking equality.
        int h = 1;
        h *= 1000003;
        h ^= (keyword == null) ? 0 : keyword.hashCode();
        h *= 1000003;
        h ^= (genreId == null) ? 0 : genreId.hashCode();
        h *= 1000003;
        h ^= (productCode == null) ? 0 : productCode.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= keywordSearchType;
        h *= 1000003;
        h ^= (affiliateId == null) ? 0 : affiliateId.hashCode();
        h *= 1000003;
        h ^= page;
        h *= 1000003;
        h ^= hits;
        h *= 1000003;
        h ^= sort.hashCode();
        h *= 1000003;
        h ^= (minPrice == null) ? 0 : minPrice.hashCode();
        h *= 1000003;
        h ^= (maxPrice == null) ? 0 : maxPrice.hashCode();
        h *= 1000003;
        h ^= genreInformationFlag ? 1231 : 1237;
        return h;
    }

    /**
     * Twelve reads in exactly the order of writeToParcel. The Integer and Boolean values unbox
     * into primitive parameters, and a value cast to the wrong type here fails with
     * ClassCastException.
     */
    private AutoParcelGson_ProductSearchParam(Parcel in) {
        this(
                (String) in.readValue(classLoader),
                (Long) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (Integer) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (Integer) in.readValue(classLoader),
                (Integer) in.readValue(classLoader),
                (ProductSortType) in.readValue(classLoader),
                (Long) in.readValue(classLoader),
                (Long) in.readValue(classLoader),
                (Boolean) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags null as well as non-null values, so nullable fields such as keyword come
        // back as null rather than failing.
        dest.writeValue(keyword());
        dest.writeValue(genreId());
        dest.writeValue(productCode());
        dest.writeValue(productId());
        dest.writeValue(keywordSearchType());
        dest.writeValue(affiliateId());
        dest.writeValue(page());
        dest.writeValue(hits());
        dest.writeValue(sort());
        dest.writeValue(minPrice());
        dest.writeValue(maxPrice());
        dest.writeValue(genreInformationFlag());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static final class Builder extends ProductSearchParam.Builder {
        /**
         * Bits 0, 1 and 2 record that page, hits and sort were set; the other properties are
         * optional and keep null, 0 or false when never set.
         */
        private final BitSet requiredSet = new BitSet();
        private String keyword;
        private Long genreId;
        private String code;
        private String id;
        private int keywordSearchType;
        private String affiliateId;
        private int page;
        private int hits;
        private ProductSortType sort;
        private Long minPrice;
        private Long maxPrice;
        private boolean genreInformationFlag;

        Builder() {
        }

        @Override
        public ProductSearchParam.Builder keyword(@Nullable String keyword) {
            this.keyword = keyword;
            return this;
        }

        @Override
        public ProductSearchParam.Builder genreId(@Nullable Long genreId) {
            this.genreId = genreId;
            return this;
        }

        /**
         * The value goes into id, which buildUnchecked passes as the productId constructor
         * argument.
         */
        @Override
        public ProductSearchParam.Builder productId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductSearchParam.Builder productCode(@Nullable String code) {
            this.code = code;
            return this;
        }

        @Override
        public ProductSearchParam.Builder keywordSearchType(@Nullable int keywordSearchType) {
            this.keywordSearchType = keywordSearchType;
            return this;
        }

        @Override
        public ProductSearchParam.Builder affiliateId(@Nullable String affiliateId) {
            this.affiliateId = affiliateId;
            return this;
        }

        public ProductSearchParam.Builder page(int page) {
            // What counts is that the setter was called: an explicit page of 0 satisfies the
            // requirement, while a setter never called leaves the bit clear even though the field
            // also holds 0.
            requiredSet.set(0);
            this.page = page;
            return this;
        }

        @Override
        public ProductSearchParam.Builder hits(int hits) {
            requiredSet.set(1);
            this.hits = hits;
            return this;
        }

        @Override
        public ProductSearchParam.Builder sort(ProductSortType sort) {
            // sort(null) still sets bit 2, so buildUnchecked gets past its check and the
            // constructor then throws NullPointerException "Null sort".
            requiredSet.set(2);
            this.sort = sort;
            return this;
        }

        @Override
        public ProductSearchParam.Builder minPrice(@Nullable Long minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        @Override
        public ProductSearchParam.Builder maxPrice(@Nullable Long maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        @Override
        public ProductSearchParam.Builder genreInformationFlag(boolean genreInformationFlag) {
            this.genreInformationFlag = genreInformationFlag;
            return this;
        }

        @Override
        public ProductSearchParam buildUnchecked() {
            // Fewer than three bits set means at least one required setter was skipped. For
            // example, after only page(1) just bit 0 is set, the loop appends " hits" and " sort",
            // and the exception reads "Missing required properties: hits sort".
            if (requiredSet.cardinality() < 3) {
                final String[] names = {
                        "page",
                        "hits",
                        "sort",
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!requiredSet.get(i)) {
                        missing.append(' ').append(names[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" +
                        missing);
            }
            // The arguments follow the constructor's parameter order, so code and id reach
            // productCode and productId and not the reverse.
            return new AutoParcelGson_ProductSearchParam(
                    keyword,
                    genreId,
                    code,
                    id,
                    keywordSearchType,
                    affiliateId,
                    page,
                    hits,
                    sort,
                    minPrice,
                    maxPrice,
                    genreInformationFlag
            );
        }
    }
}
