package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.Set;

/**
 * Value implementation of {@link TokenParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_TokenParam extends TokenParam {

    private static final ClassLoader CL = AutoParcelGson_TokenParam.class.getClassLoader();

    @SerializedName("grantType")
    private final GrantType grantType;
    @SerializedName("scopes")
    private final Set<String> scopes;
    @SerializedName("username")
    private final String username;
    @SerializedName("password")
    private final String password;
    @SerializedName("serviceId")
    private final String serviceId;
    @SerializedName("mallId")
    private final String mallId;
    @SerializedName("loginRoute")
    private final String loginRoute;
    @SerializedName("privacyPolicyVersion")
    private final String privacyPolicyVersion;
    @SerializedName("solvedChallenge")
    private final SolvedChallenge solvedChallenge;
    @SerializedName("authorizationCode")
    private final String authorizationCode;
    @SerializedName("refreshToken")
    private final String refreshToken;

    private AutoParcelGson_TokenParam(
            GrantType grantType,
            Set<String> scopes,
            @Nullable String username,
            @Nullable String password,
            @Nullable String serviceId,
            @Nullable String mallId,
            @Nullable String loginRoute,
            @Nullable String privacyPolicyVersion,
            @Nullable SolvedChallenge solvedChallenge,
            @Nullable String authorizationCode,
            @Nullable String refreshToken) {
        if (grantType == null) {
            throw new NullPointerException("Null grantType");
        }
        this.grantType = grantType;
        if (scopes == null) {
            throw new NullPointerException("Null scopes");
        }
        this.scopes = scopes;
        this.username = username;
        this.password = password;
        this.serviceId = serviceId;
        this.mallId = mallId;
        this.loginRoute = loginRoute;
        this.privacyPolicyVersion = privacyPolicyVersion;
        this.solvedChallenge = solvedChallenge;
        this.authorizationCode = authorizationCode;
        this.refreshToken = refreshToken;
    }

    private AutoParcelGson_TokenParam(Parcel in) {
        this(
                (GrantType) in.readValue(CL),
                (Set<String>) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (SolvedChallenge) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public GrantType getGrantType() {
        return grantType;
    }

    @Override
    public Set<String> getScopes() {
        return scopes;
    }

    @Override
    @Nullable
    public String getUsername() {
        return username;
    }

    @Override
    @Nullable
    public String getPassword() {
        return password;
    }

    @Override
    @Nullable
    public String getServiceId() {
        return serviceId;
    }

    @Override
    @Nullable
    public String getMallId() {
        return mallId;
    }

    @Override
    @Nullable
    public String getLoginRoute() {
        return loginRoute;
    }

    @Override
    @Nullable
    public String getPrivacyPolicyVersion() {
        return privacyPolicyVersion;
    }

    @Override
    @Nullable
    public SolvedChallenge getSolvedChallenge() {
        return solvedChallenge;
    }

    @Override
    @Nullable
    public String getAuthorizationCode() {
        return authorizationCode;
    }

    @Override
    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "TokenParam{"
                + "grantType=" + grantType + ", "
                + "scopes=" + scopes + ", "
                + "username=" + username + ", "
                + "password=" + password + ", "
                + "serviceId=" + serviceId + ", "
                + "mallId=" + mallId + ", "
                + "loginRoute=" + loginRoute + ", "
                + "privacyPolicyVersion=" + privacyPolicyVersion + ", "
                + "solvedChallenge=" + solvedChallenge + ", "
                + "authorizationCode=" + authorizationCode + ", "
                + "refreshToken=" + refreshToken
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenParam) {
            TokenParam that = (TokenParam) o;
            return (this.grantType.equals(that.getGrantType()))
                    && (this.scopes.equals(that.getScopes()))
                    && ((this.username == null) ? (that.getUsername() == null) : this.username.equals(that.getUsername()))
                    && ((this.password == null) ? (that.getPassword() == null) : this.password.equals(that.getPassword()))
                    && ((this.serviceId == null) ? (that.getServiceId() == null) : this.serviceId.equals(that.getServiceId()))
                    && ((this.mallId == null) ? (that.getMallId() == null) : this.mallId.equals(that.getMallId()))
                    && ((this.loginRoute == null) ? (that.getLoginRoute() == null) : this.loginRoute.equals(that.getLoginRoute()))
                    && ((this.privacyPolicyVersion == null) ? (that.getPrivacyPolicyVersion() == null) : this.privacyPolicyVersion.equals(that.getPrivacyPolicyVersion()))
                    && ((this.solvedChallenge == null) ? (that.getSolvedChallenge() == null) : this.solvedChallenge.equals(that.getSolvedChallenge()))
                    && ((this.authorizationCode == null) ? (that.getAuthorizationCode() == null) : this.authorizationCode.equals(that.getAuthorizationCode()))
                    && ((this.refreshToken == null) ? (that.getRefreshToken() == null) : this.refreshToken.equals(that.getRefreshToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= grantType.hashCode();
        h *= 1000003;
        h ^= scopes.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : password.hashCode();
        h *= 1000003;
        h ^= (serviceId == null) ? 0 : serviceId.hashCode();
        h *= 1000003;
        h ^= (mallId == null) ? 0 : mallId.hashCode();
        h *= 1000003;
        h ^= (loginRoute == null) ? 0 : loginRoute.hashCode();
        h *= 1000003;
        h ^= (privacyPolicyVersion == null) ? 0 : privacyPolicyVersion.hashCode();
        h *= 1000003;
        h ^= (solvedChallenge == null) ? 0 : solvedChallenge.hashCode();
        h *= 1000003;
        h ^= (authorizationCode == null) ? 0 : authorizationCode.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(grantType);
        dest.writeValue(scopes);
        dest.writeValue(username);
        dest.writeValue(password);
        dest.writeValue(serviceId);
        dest.writeValue(mallId);
        dest.writeValue(loginRoute);
        dest.writeValue(privacyPolicyVersion);
        dest.writeValue(solvedChallenge);
        dest.writeValue(authorizationCode);
        dest.writeValue(refreshToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_TokenParam> CREATOR = new Parcelable.Creator<AutoParcelGson_TokenParam>() {
        @Override
        public AutoParcelGson_TokenParam createFromParcel(Parcel in) {
            return new AutoParcelGson_TokenParam(in);
        }

        @Override
        public AutoParcelGson_TokenParam[] newArray(int size) {
            return new AutoParcelGson_TokenParam[size];
        }
    };

    static final class Builder extends TokenParam.Builder {
        private GrantType grantType;
        private Set<String> scopes;
        private String username;
        private String password;
        private String serviceId;
        private String mallId;
        private String loginRoute;
        private String privacyPolicyVersion;
        private SolvedChallenge solvedChallenge;
        private String authorizationCode;
        private String refreshToken;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(TokenParam source) {
            grantType(source.getGrantType());
            scopes(source.getScopes());
            username(source.getUsername());
            password(source.getPassword());
            serviceId(source.getServiceId());
            mallId(source.getMallId());
            loginRoute(source.getLoginRoute());
            privacyPolicyVersion(source.getPrivacyPolicyVersion());
            solvedChallenge(source.getSolvedChallenge());
            authorizationCode(source.getAuthorizationCode());
            refreshToken(source.getRefreshToken());
        }

        @Override
        public TokenParam.Builder grantType(GrantType grantType) {
            this.grantType = grantType;
            set$.set(0);
            return this;
        }

        @Override
        public TokenParam.Builder scopes(Set<String> scopes) {
            this.scopes = scopes;
            set$.set(1);
            return this;
        }

        @Override
        public TokenParam.Builder username(String username) {
            this.username = username;
            return this;
        }

        @Override
        public TokenParam.Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public TokenParam.Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        @Override
        public TokenParam.Builder mallId(String mallId) {
            this.mallId = mallId;
            return this;
        }

        @Override
        public TokenParam.Builder loginRoute(String loginRoute) {
            this.loginRoute = loginRoute;
            return this;
        }

        @Override
        public TokenParam.Builder privacyPolicyVersion(String privacyPolicyVersion) {
            this.privacyPolicyVersion = privacyPolicyVersion;
            return this;
        }

        @Override
        public TokenParam.Builder solvedChallenge(SolvedChallenge solvedChallenge) {
            this.solvedChallenge = solvedChallenge;
            return this;
        }

        @Override
        public TokenParam.Builder authorizationCode(String authorizationCode) {
            this.authorizationCode = authorizationCode;
            return this;
        }

        @Override
        public TokenParam.Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public TokenParam build() {
            if (set$.cardinality() < 2) {
                String[] propertyNames = {"grantType", "scopes"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_TokenParam(
                    grantType,
                    scopes,
                    username,
                    password,
                    serviceId,
                    mallId,
                    loginRoute,
                    privacyPolicyVersion,
                    solvedChallenge,
                    authorizationCode,
                    refreshToken);
        }
    }
}
