package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.Set;

/**
 * Parameters of a token request; which of them are sent depends on the grant type.
 */
@AutoParcelGson
public abstract class TokenParam implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_TokenParam.Builder();
    }

    public abstract GrantType getGrantType();

    public abstract Set<String> getScopes();

    @Nullable
    public abstract String getUsername();

    @Nullable
    public abstract String getPassword();

    @Nullable
    public abstract String getServiceId();

    @Nullable
    public abstract String getMallId();

    @Nullable
    public abstract String getLoginRoute();

    @Nullable
    public abstract String getPrivacyPolicyVersion();

    @Nullable
    public abstract SolvedChallenge getSolvedChallenge();

    @Nullable
    public abstract String getAuthorizationCode();

    @Nullable
    public abstract String getRefreshToken();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder grantType(GrantType grantType);

        public abstract Builder scopes(Set<String> scopes);

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract Builder serviceId(String serviceId);

        public abstract Builder mallId(String mallId);

        public abstract Builder loginRoute(String loginRoute);

        public abstract Builder privacyPolicyVersion(String privacyPolicyVersion);

        public abstract Builder solvedChallenge(SolvedChallenge solvedChallenge);

        public abstract Builder authorizationCode(String authorizationCode);

        public abstract Builder refreshToken(String refreshToken);

        public abstract TokenParam build();
    }
}
