package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * Parcelable request parameters for the pushed-history call. Both page and limit are nullable, so
 * either may be left unset.
 */
@AutoParcelGson
public abstract class GetPushedHistoryParam implements Parcelable {

    /**
     * @return The page number.
     */
    @Nullable
    public abstract Integer getPage();

    /**
     * @return The response display limit number.
     */
    @Nullable
    public abstract Integer getLimit();

    public static Builder builder() {
        // Starts an empty builder. Page and limit stay null unless they are set.
        return new AutoParcelGson_GetPushedHistoryParam.Builder();
    }

    public Builder edit() {
        // Seeds a builder with this instance's values, so a variant can be built with one field
        // changed.
        return new AutoParcelGson_GetPushedHistoryParam.Builder(this);
    }

    public abstract static class Builder {
        /**
         * Set the page number.
         *
         * @param page The page number.
         */
        public abstract Builder page(@Nullable Integer page);

        /**
         * Set the response display limit number.
         *
         * @param limit The response display limit number.
         */
        public abstract Builder limit(@Nullable Integer limit);

        /**
         * Build an instance of GetPushedHistoryParam
         *
         * @return instance of GetPushedHistoryParam
         */
        public abstract GetPushedHistoryParam build();
    }
}
