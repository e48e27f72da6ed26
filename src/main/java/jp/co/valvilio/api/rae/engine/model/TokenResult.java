package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.Set;

/**
 * Token issued by the RAE engine token endpoint. The user SDKs keep it as JSON through the
 * AutoParcelGson type adapter factory.
 */
@AutoParcelGson
public abstract class TokenResult implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_TokenResult.Builder();
    }

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract String getTokenType();

    public abstract int getExpiresIn();

    public abstract Set<String> getScopes();

    public abstract boolean isFirstTime();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder accessToken(String accessToken);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder tokenType(String tokenType);

        public abstract Builder expiresIn(int expiresIn);

        public abstract Builder scopes(Set<String> scopes);

        public abstract Builder firstTime(boolean firstTime);

        public abstract TokenResult build();
    }
}
