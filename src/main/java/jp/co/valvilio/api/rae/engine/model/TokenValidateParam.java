package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.Set;

/**
 * Implemented by {@link AutoParcelGson_TokenValidateParam}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class TokenValidateParam implements Parcelable {

    public abstract java.lang.String getAccessToken();

    @Nullable
    public abstract java.util.Set<java.lang.String> getScopes();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder accessToken(java.lang.String accessToken);

        public abstract Builder scopes(java.util.Set<java.lang.String> scopes);

        public abstract TokenValidateParam build();
    }
}
