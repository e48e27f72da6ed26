/*
 * Holds the values of a token request as an immutable object: four optional strings (username,
 * password, refreshToken, serviceId) and four required ones (clientId, clientSecret, scope,
 * grantType). The nested Builder collects the required values and records in a BitSet which of
 * their setters were called. Its build method rejects an incomplete set, then hands all eight
 * values to the private constructor, which rejects a null for any required one. Instances cross
 * Parcel boundaries: writeToParcel writes the eight values in a fixed order, and the Parcel
 * constructor reads them back in that same order and passes them through the same null checks.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_IchibaTokenParam extends IchibaTokenParam {

    /**
     * Android finds this static field by name when rebuilding instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcelGson_IchibaTokenParam> CREATOR =
        new Parcelable.Creator<AutoParcelGson_IchibaTokenParam>() {
            @Override
            public AutoParcelGson_IchibaTokenParam createFromParcel(final Parcel in) {
                return new AutoParcelGson_IchibaTokenParam(in);
            }

            @Override
            public AutoParcelGson_IchibaTokenParam[] newArray(final int size) {
                return new AutoParcelGson_IchibaTokenParam[size];
            }
        };

    /**
     * Passed to Parcel.readValue so that values read back are resolved with this class's loader.
     */
    private static final ClassLoader CL = AutoParcelGson_IchibaTokenParam.class.getClassLoader();

    private final String username;
    private final String password;
    private final String refreshToken;
    private final String serviceId;
    private final String clientId;
    private final String clientSecret;
    private final String scope;
    private final String grantType;

    /**
     * Required values are checked in field order, so the first null among clientId, clientSecret,
     * scope and grantType is the one named in the exception message; the four optional values are
     * stored as given.
     */
    private AutoParcelGson_IchibaTokenParam(
        final String username,
        final String password,
        final String refreshToken,
        final String serviceId,
        final String clientId,
        final String clientSecret,
        final String scope,
        final String grantType) {
        this.username = username;
        this.password = password;
        this.refreshToken = refreshToken;
        this.serviceId = serviceId;
        if (clientId == null) {
            throw new NullPointerException("Null clientId");
        }
        this.clientId = clientId;
        if (clientSecret == null) {
            throw new NullPointerException("Null clientSecret");
        }
        this.clientSecret = clientSecret;
        if (scope == null) {
            throw new NullPointerException("Null scope");
        }
        this.scope = scope;
        if (grantType == null) {
            throw new NullPointerException("Null grantType");
        }
        this.grantType = grantType;
    }

    @Override
    @Nullable
    public String username() {
        return username;
    }

    @Override
    @Nullable
    public String password() {
        return password;
    }

    @Override
    @Nullable
    public String refreshToken() {
        return refreshToken;
    }

    @Override
    @Nullable
    public String serviceId() {
        return serviceId;
    }

    @Override
    public String clientId() {
        return clientId;
    }

    @Override
    public String clientSecret() {
        return clientSecret;
    }

    @Override
    public String scope() {
        return scope;
    }

    @Override
    public String grantType() {
        return grantType;
    }

    @Override
    public String toString() {
        return "IchibaTokenParam{username=" + username + ", password=" + password + ", refreshToken=" + refreshToken
            + ", serviceId=" + serviceId + ", clientId=" + clientId + ", clientSecret=" + clientSecret + ", scope="
            + scope + ", grantType=" + grantType + "}";
    }

    /**
     * Accepts any IchibaTokenParam, not only this class, and reads the other side through its
     * accessors. Optional values count as equal when both are null, while required ones are
     * compared with equals directly because the constructor keeps them non-null.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof IchibaTokenParam) {
                final IchibaTokenParam param = (IchibaTokenParam) o;
                if ((username == null ? param.username() != null : !username.equals(param.username()))
                    || (password == null ? param.password() != null : !password.equals(param.password()))
                    || (refreshToken == null ? param.refreshToken() != null
                    : !refreshToken.equals(param.refreshToken()))
                    || (serviceId == null ? param.serviceId() != null : !serviceId.equals(param.serviceId()))
                    || !clientId.equals(param.clientId()) || !clientSecret.equals(param.clientSecret())
                    || !scope.equals(param.scope()) || !grantType.equals(param.grantType())) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Folds each value into the running result by XOR then multiplication by 1000003, in field
     * order, with 0 standing for a null optional value, so objects that are equal under equals get
     * the same hash.
     */
    @Override
    public int hashCode() {
        final int h1 = ((username == null ? 0 : username.hashCode()) ^ 0xf4243) * 1000003;
        final int h2 = ((password == null ? 0 : password.hashCode()) ^ h1) * 1000003;
        return ((((((refreshToken == null ? 0 : refreshToken.hashCode()) ^ h2) * 1000003
            ^ (serviceId != null ? serviceId.hashCode() : 0)) * 1000003 ^ clientId.hashCode()) * 1000003
            ^ clientSecret.hashCode()) * 1000003 ^ scope.hashCode()) * 1000003 ^ grantType.hashCode();
    }

    /**
     * Reads the eight values in exactly the order writeToParcel wrote them; changing either order
     * without the other would put values into the wrong fields. A null that was written comes back
     * as null and then meets the constructor's checks.
     */
    private AutoParcelGson_IchibaTokenParam(final Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(username());
        dest.writeValue(password());
        dest.writeValue(refreshToken());
        dest.writeValue(serviceId());
        dest.writeValue(clientId());
        dest.writeValue(clientSecret());
        dest.writeValue(scope());
        dest.writeValue(grantType());
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bits 0 to 3 of set$ mark that setClientId, setClientSecret, setScope and setGrantType have
     * been called. A bit records the call, not a non-null value, so setClientId(null) passes the
     * check in build and then fails in the constructor with NullPointerException.
     */
    static final class Builder extends IchibaTokenParam.Builder {
        private String username;
        private String password;
        private String refreshToken;
        private String serviceId;
        private String clientId;
        private String clientSecret;
        private String scope;
        private String grantType;
        private final BitSet set$ = new BitSet();

        @Override
        public IchibaTokenParam.Builder setClientId(final String clientId) {
            this.clientId = clientId;
            set$.set(0);
            return this;
        }

        @Override
        public IchibaTokenParam.Builder setClientSecret(final String clientSecret) {
            this.clientSecret = clientSecret;
            set$.set(1);
            return this;
        }

        @Override
        public IchibaTokenParam.Builder setScope(final String scope) {
            this.scope = scope;
            set$.set(2);
            return this;
        }

        public IchibaTokenParam.Builder setGrantType(final String grantType) {
            this.grantType = grantType;
            set$.set(3);
            return this;
        }

        @Override
        public IchibaTokenParam build() {
            // Four set bits mean every required setter was called. Example: with only setClientId
            // and setScope called, bits 0 and 2 are set, the loop finds 1 and 3 clear, and the
            // message reads "Missing required properties: clientSecret grantType".
            if (set$.cardinality() < 4) {
                // Array positions match the bit numbers the setters use, so index i names the
                // property behind bit i.
                final String[] VALUE_NAMES = new String[]{
                    "clientId",
                    "clientSecret",
                    "scope",
                    "grantType",
                };
                final StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(VALUE_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_IchibaTokenParam(
                username,
                password,
                refreshToken,
                serviceId,
                clientId,
                clientSecret,
                scope,
                this.grantType);
        }

        Builder() {
        }
    }
}
