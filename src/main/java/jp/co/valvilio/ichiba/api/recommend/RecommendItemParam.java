package jp.co.valvilio.ichiba.api.recommend;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Request parameters for item recommendations.
 *
 */
@AutoParcelGson
public abstract class RecommendItemParam implements Parcelable {

    /** This can be used as a value for the genreId when none exists */
    public static final long GENRE_ID_UNKNOWN_VALUE = -1;

    /**
     * Gets the shop ID of the item to use as a seed when determining recommendations.
     *
     * @return The shop ID of the item to use as a seed when determining recommendations.
     */
    public abstract long shopId();
    /**
     * Gets the item ID of the item to use as a seed when determining recommendations.
     *
     * @return The item ID of the item to use as a seed when determining recommendations.
     */
    public abstract long itemId();
    /**
     * Gets the genre ID of the recommended item. Leave {@link #GENRE_ID_UNKNOWN_VALUE} as a value
     * for this field if the genre ID is unknown (as it is optional).
     *
     * @return The genre ID of the recommended item.
     */
    public abstract long genreId();
    /**
     * Gets the media type whose sid is sent with the request.
     *
     * @return The media type.
     */
    public abstract RecommendItemMediaType mediaType();

    /**
     * Presets genreId to GENRE_ID_UNKNOWN_VALUE and mediaType to UNKNOWN, so only shopId and
     * itemId must be set before build(); otherwise build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoParcelGson_RecommendItemParam.Builder()
                .genreId(GENRE_ID_UNKNOWN_VALUE)
                .mediaType(RecommendItemMediaType.UNKNOWN);
    }

    /**
     * Gets a builder based on the current object.
     *
     * @return A builder based on the current object.
     */
    public Builder edit() {
        // Copies all four values, so the returned builder can build() without further calls.
        return new AutoParcelGson_RecommendItemParam.Builder(this);
    }

    public abstract static class Builder {

        /**
         * Sets the shop ID of the item to use as a seed when determining recommendations.
         *
         * @param shopId the shop ID
         * @return This builder
         */
        public abstract Builder shopId(long shopId);
        /**
         * Sets the item ID of the item to use as a seed when determining recommendations.
         *
         * @param itemId the item ID.
         * @return This builder
         */
        public abstract Builder itemId(long itemId);
        /**
         * Sets the genre ID of the recommended item. Leave {@link #GENRE_ID_UNKNOWN_VALUE} as a value
         * for this field if the genre ID is unknown (as it is optional).
         *
         * @param genreId the genre ID.
         * @return This builder.
         */
        public abstract Builder genreId(long genreId);
        /**
         * Sets the media type of the item.
         *
         * @param mediaType the media type.
         * @return This builder.
         */
        public abstract Builder mediaType(RecommendItemMediaType mediaType);

        public abstract RecommendItemParam build();

    }
}
