/*
 * Describes the parameters of a token request: grant type, scope, client id and secret, plus an
 * optional refresh token, service id, username and password. The AutoParcelGson annotation
 * processor generates the concrete AutoParcelGson_IchibaTokenParam class, which implements these
 * accessors together with parceling and Gson support. Instances are created through builder().
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

@SuppressWarnings("WeakerAccess")
@AutoParcelGson
public abstract class IchibaTokenParam implements Parcelable {

    public abstract String grantType();

    public abstract String scope();

    public abstract String clientId();

    public abstract String clientSecret();

    @Nullable
    public abstract String refreshToken();

    @Nullable
    public abstract String serviceId();

    @Nullable
    public abstract String username();

    @Nullable
    public abstract String password();

    /**
     * Starts every builder with grant type client_credentials; calling setGrantType afterwards
     * replaces that value.
     */
    public static Builder builder() {
        return new AutoParcelGson_IchibaTokenParam.Builder()
                .setGrantType("client_credentials");
    }

    /**
     * Declares setters only for grantType, clientId, clientSecret and scope. The nullable fields
     * have no setter in this builder.
     */
    @AutoParcelGson.Builder
    public static abstract class Builder {

        public abstract IchibaTokenParam build();

        public abstract Builder setGrantType(String grantType);

        public abstract Builder setClientId(String clientId);

        public abstract Builder setClientSecret(String clientSecret);

        public abstract Builder setScope(String scope);

    }
}
