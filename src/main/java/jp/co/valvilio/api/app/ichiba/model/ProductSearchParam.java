package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.ProductSortType;

@AutoParcelGson
public abstract class ProductSearchParam implements Parcelable {

    /**
     * Keyword or phrase.
     *
     * @return the keyword or phrase
     */
    @Nullable
    public abstract String keyword();

    /**
     * The genre id (optional).
     *
     * @return the genre id or null
     */
    @Nullable
    public abstract Long genreId();

    /**
     * Return only items from selected page in the response.
     *
     * @return the page
     */
    public abstract int page();

    @Nullable
    public abstract int keywordSearchType();

    /**
     * Return only given amount of items from the response.
     *
     * @return the hits
     */
    public abstract int hits();

    /**
     * Type of sort.
     *
     * @return the sort type
     */
    public abstract ProductSortType sort();

    /**
     * The max price.
     *
     * @return the max price
     */
    @Nullable
    public abstract Long maxPrice();

    /**
     * The min price.
     *
     * @return the min price
     */
    @Nullable
    public abstract Long minPrice();

    /**
     * {@code true} to include genre information in a response, {@code false} to not.
     *
     * @return the genre information flag
     */
    @Nullable
    public abstract boolean genreInformationFlag();

    /**
     * Affiliate id.
     *
     * @return the affiliate id
     */
    @Nullable
    public abstract String affiliateId();

    /**
     * The product code.
     *
     * @return the product code
     */
    @Nullable
    public abstract String productCode();

    /**
     * The product id.
     *
     * @return the product id
     */
    @Nullable
    public abstract String productId();

    /**
     * Presets page 1, 30 hits, standard sort, no genre information and keywordSearchType 0. A
     * genreId of -1L means no genre, and build() does not count it as a criterion.
     */
    public static Builder builder() {
        return new AutoParcelGson_ProductSearchParam.Builder()
                .page(1)
                .hits(30)
                .sort(ProductSortType.STANDARD)
                .genreInformationFlag(false)
                .keywordSearchType(0)
                .genreId(-1L);
    }

    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract Builder keyword(String val);

        public abstract Builder productId(String val);

        public abstract Builder productCode(String val);

        public abstract Builder genreId(Long val);

        public abstract Builder page(int i);

        public abstract Builder keywordSearchType(int i);

        public abstract Builder hits(int i);

        public abstract Builder sort(ProductSortType val);

        public abstract Builder maxPrice(Long val);

        public abstract Builder minPrice(Long val);

        public abstract Builder genreInformationFlag(boolean val);

        public abstract Builder affiliateId(String val);

        abstract ProductSearchParam buildUnchecked();

        /**
         * Accepts exactly one criterion group: a keyword, a real genreId or both; productCode
         * alone; or productId alone. Empty strings and a null or -1 genreId count as unset. For
         * example, keyword "tv" with genreId 100 gives a counter of 1 and passes. A keyword with a
         * productId gives 2 and throws. Only the builder presets give 0 and throw.
         */
        public ProductSearchParam build() {
            final ProductSearchParam productSearchParam = buildUnchecked();

            // At most three groups can be counted, so a byte is wide enough.
            byte counter = 0;

            if (!TextUtils.isEmpty(productSearchParam.keyword()) || (productSearchParam.genreId() != null && !productSearchParam.genreId().equals(-1L))) {
                counter++;
            }
            if (!TextUtils.isEmpty(productSearchParam.productCode())) {
                counter++;
            }
            if (!TextUtils.isEmpty(productSearchParam.productId())) {
                counter++;
            }

            if (counter == 0) {
                throw new AssertionError("You need to set at least one criterion in following: keyword, genreId, productId, productCode");
            }

            if (counter > 1) {
                throw new AssertionError("You only can set: either of keyword or genreId or both of them OR only productId OR only productCode");
            }

            return productSearchParam;
        }
    }


}
