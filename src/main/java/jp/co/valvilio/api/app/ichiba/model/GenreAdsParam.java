/*
 * Immutable request parameters for fetching genre ads, generated by AutoParcelGson and created
 * through Builder. builder() presets genreId to 0 and totalResult to -1 and leaves clientId for
 * the caller to set.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Simple parameter class for Genre Ads.
 */
@AutoParcelGson
public abstract class GenreAdsParam implements Parcelable {

    public abstract String clientId();

    public abstract long genreId();

    public abstract int totalResult();

    public static Builder builder() {
        return new AutoParcelGson_GenreAdsParam.Builder()
                .setGenreId(0L)
                .setTotalResult(-1);
    }

    public static abstract class Builder {

        public abstract Builder setClientId(String clientId);

        public abstract Builder setGenreId(long genreId);

        public abstract Builder setTotalResult(int totalResult);

        public abstract GenreAdsParam build();
    }
}
