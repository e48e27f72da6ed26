package jp.co.valvilio.ichiba.api.ads.cpc;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CPC Item Search Parameter object
 */
@AutoParcelGson
public abstract class CPCItemParam implements Parcelable {
    /**
     * Number of ads requested.
     */
    public abstract int hits();

    /**
     * CPC ID, optional.
     */
    @Nullable
    public abstract String cpcId();

    /**
     * Keyword.
     */
    public abstract String keyword();

    /**
     * Genre ID.
     */
    public abstract long genreId();

    /**
     * Nested array with tag information.
     */
    public abstract List<List<Integer>> tagIds();

    /**
     * Postage flag.
     */
    public abstract boolean postage();

    /**
     * rpCookie
     */
    public abstract String rpCookie();

    /**
     * Creates a {@link Builder} with an empty tag id list.
     * @return builder
     */
    public static Builder builder() {
        // Pre-sets tagIds to an empty mutable list, so its bit is already set and addTagIds has a
        // list to append to.
        return new AutoParcelGson_CPCItemParam.Builder().tagIds(new ArrayList<List<Integer>>());
    }

    /**
     * Returns a builder preloaded with this object's values; it holds the same tagIds list as this
     * object.
     */
    public Builder edit() {
        return new AutoParcelGson_CPCItemParam.Builder(this);
    }

    /**
     * Build a CPC Item Parameter object.
     */
    public abstract static class Builder {
        /**
         * @see CPCItemParam#hits()
         * @param hits hits
         * @return Builder
         */
        public abstract Builder hits(int hits);

        /**
         * @see CPCItemParam#cpcId()
         * @param cpcId cpcId
         * @return Builder
         */
        public abstract Builder cpcId(@Nullable String cpcId);

        /**
         * @see CPCItemParam#keyword()
         * @param keyword keyword
         * @return Builder
         */
        public abstract Builder keyword(String keyword);

        /**
         * @see CPCItemParam#genreId()
         * @param genreId genreId
         * @return Builder
         */
        public abstract Builder genreId(long genreId);

        /**
         * @see CPCItemParam#tagIds()
         * @param tagIds tagIds
         * @return Builder
         */
        public abstract Builder tagIds(List<List<Integer>> tagIds);

        /**
         * @see CPCItemParam#postage()
         * @param postage postage
         * @return Builder
         */
        public abstract Builder postage(boolean postage);

        /**
         * @see CPCItemParam#rpCookie()
         * @param rpCookie rpCookie
         * @return Builder
         */
        public abstract Builder rpCookie(String rpCookie);

        /**
         * Appends to the tagIds list held by the builder by building an instance that shares that
         * list. Every required property must already be set, or build() throws
         * IllegalStateException, and the list must be mutable. A null or empty array does nothing.
         */
        @SafeVarargs
        public final Builder addTagIds(List<Integer>... tagIds) {
            if (tagIds != null && tagIds.length > 0) {
                build().tagIds().addAll(Arrays.asList(tagIds));
            }
            return this;
        }

        public abstract CPCItemParam build();
    }
}
