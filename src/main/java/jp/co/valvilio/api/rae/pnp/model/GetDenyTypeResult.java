package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.Map;

@AutoParcelGson
public abstract class GetDenyTypeResult implements Parcelable {

    public abstract Map<String, FilterType> getPushTypes();

    /**
     * Creates a new builder of {@link GetDenyTypeResult}.
     *
     * @return {@link Builder} instance.
     */
    public static Builder builder() {
        return new AutoParcelGson_GetDenyTypeResult.Builder();
    }

    /**
     * Base builder class for {@link GetDenyTypeResult}.
     */
    public abstract static class Builder {

        /**
         * Required, map of push types with values of {@link FilterType}.
         *
         * @param pushType map of push types with values of {@link FilterType}.
         *
         * @return {@link Builder}.
         */
        public abstract Builder pushTypes(Map<String, FilterType> pushType);

        /**
         * Creates {@link GetDenyTypeResult} instance.
         *
         * @return {@link GetDenyTypeResult} instance.
         */
        public abstract GetDenyTypeResult build();
    }

    public Builder edit() {
        return new AutoParcelGson_GetDenyTypeResult.Builder(this);
    }
}
