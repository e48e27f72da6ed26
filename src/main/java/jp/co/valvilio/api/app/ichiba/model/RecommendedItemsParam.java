package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType;

/**
 * Query parameter for retrieving recommended items for Ichiba service.
 *
 */
@AutoParcelGson
public abstract class RecommendedItemsParam implements Parcelable {

    /**
     * Gets a builder for query parameters
     * @return builder
     */
    public static Builder builder() {
        // genreId defaults to -1 and mediaType to UNKNOWN. itemId and shopId get no default here
        // and must be set by the caller.
        return new AutoParcelGson_RecommendedItemsParam.Builder()
                .setGenreId(-1L)
                .setMediaType(RecommendItemMediaType.UNKNOWN);
    }

    /**
     * <p> Gets an item ID issued by Ichiba. </p>
     */
    public abstract long itemId();

    /**
     * <p>Gets a genre ID to limit the results to.</p>
     */
    public abstract long genreId();

    /**
     * <p>Gets a media type to limit the results to.</p>
     */
    public abstract RecommendItemMediaType mediaType();

    /**
     * <p>Gets a shop ID.</p>
     */
    public abstract long shopId();

    /**
     * Builder for {@link RecommendedItemsParam}
     */
    public abstract static class Builder {

        /**
         * Sets the ICHIBA item identifier. See {@link RecommendedItemsParam#itemId()}.
         * @param itemId item id
         * @return self
         */
        public abstract Builder setItemId(long itemId);

        /**
         * Sets the value that shows genre to set limit for. See {@link RecommendedItemsParam#genreId()}.
         * @param genreId genre id
         * @return self
         */
        public abstract Builder setGenreId(long genreId);

        /**
         * Sets the value that shows media type to set limit for. See {@link RecommendedItemsParam#mediaType()}.
         * @param mediaType media type
         * @return self
         */
        public abstract Builder setMediaType(RecommendItemMediaType mediaType);

        /**
         * Sets the ICHIBA shop identifier. See {@link RecommendedItemsParam#shopId()}.
         * @param shopId shop id
         * @return self
         */
        public abstract Builder setShopId(long shopId);

        /**
         * Unlike PurchaseHistoryParam, this build() applies no range checks, and values pass
         * through as given.
         */
        public abstract RecommendedItemsParam build();
    }
}
