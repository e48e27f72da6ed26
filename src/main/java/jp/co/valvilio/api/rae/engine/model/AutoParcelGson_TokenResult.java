package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.Set;

/**
 * Value implementation of {@link TokenResult}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_TokenResult extends TokenResult {

    private static final ClassLoader CL = AutoParcelGson_TokenResult.class.getClassLoader();

    @SerializedName("accessToken")
    private final String accessToken;
    @SerializedName("refreshToken")
    private final String refreshToken;
    @SerializedName("tokenType")
    private final String tokenType;
    @SerializedName("expiresIn")
    private final int expiresIn;
    @SerializedName("scopes")
    private final Set<String> scopes;
    @SerializedName("firstTime")
    private final boolean firstTime;

    private AutoParcelGson_TokenResult(
            String accessToken,
            String refreshToken,
            String tokenType,
            int expiresIn,
            Set<String> scopes,
            boolean firstTime) {
        if (accessToken == null) {
            throw new NullPointerException("Null accessToken");
        }
        this.accessToken = accessToken;
        if (refreshToken == null) {
            throw new NullPointerException("Null refreshToken");
        }
        this.refreshToken = refreshToken;
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        if (scopes == null) {
            throw new NullPointerException("Null scopes");
        }
        this.scopes = scopes;
        this.firstTime = firstTime;
    }

    private AutoParcelGson_TokenResult(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                ((Integer) in.readValue(CL)).intValue(),
                (Set<String>) in.readValue(CL),
                ((Boolean) in.readValue(CL)).booleanValue());
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getTokenType() {
        return tokenType;
    }

    @Override
    public int getExpiresIn() {
        return expiresIn;
    }

    @Override
    public Set<String> getScopes() {
        return scopes;
    }

    @Override
    public boolean isFirstTime() {
        return firstTime;
    }

    @Override
    public String toString() {
        return "TokenResult{"
                + "accessToken=" + accessToken + ", "
                + "refreshToken=" + refreshToken + ", "
                + "tokenType=" + tokenType + ", "
                + "expiresIn=" + expiresIn + ", "
                + "scopes=" + scopes + ", "
                + "firstTime=" + firstTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            return (this.accessToken.equals(that.getAccessToken()))
                    && (this.refreshToken.equals(that.getRefreshToken()))
                    && (this.tokenType.equals(that.getTokenType()))
                    && (this.expiresIn == that.getExpiresIn())
                    && (this.scopes.equals(that.getScopes()))
                    && (this.firstTime == that.isFirstTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= refreshToken.hashCode();
        h *= 1000003;
        h ^= tokenType.hashCode();
        h *= 1000003;
        h ^= expiresIn;
        h *= 1000003;
        h ^= scopes.hashCode();
        h *= 1000003;
        h ^= firstTime ? 1231 : 1237;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accessToken);
        dest.writeValue(refreshToken);
        dest.writeValue(tokenType);
        dest.writeValue(expiresIn);
        dest.writeValue(scopes);
        dest.writeValue(firstTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_TokenResult> CREATOR = new Parcelable.Creator<AutoParcelGson_TokenResult>() {
        @Override
        public AutoParcelGson_TokenResult createFromParcel(Parcel in) {
            return new AutoParcelGson_TokenResult(in);
        }

        @Override
        public AutoParcelGson_TokenResult[] newArray(int size) {
            return new AutoParcelGson_TokenResult[size];
        }
    };

    static final class Builder extends TokenResult.Builder {
        private String accessToken;
        private String refreshToken;
        private String tokenType;
        private int expiresIn;
        private Set<String> scopes;
        private boolean firstTime;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(TokenResult source) {
            accessToken(source.getAccessToken());
            refreshToken(source.getRefreshToken());
            tokenType(source.getTokenType());
            expiresIn(source.getExpiresIn());
            scopes(source.getScopes());
            firstTime(source.isFirstTime());
        }

        @Override
        public TokenResult.Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            set$.set(0);
            return this;
        }

        @Override
        public TokenResult.Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            set$.set(1);
            return this;
        }

        @Override
        public TokenResult.Builder tokenType(String tokenType) {
            this.tokenType = tokenType;
            set$.set(2);
            return this;
        }

        @Override
        public TokenResult.Builder expiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
            set$.set(3);
            return this;
        }

        @Override
        public TokenResult.Builder scopes(Set<String> scopes) {
            this.scopes = scopes;
            set$.set(4);
            return this;
        }

        @Override
        public TokenResult.Builder firstTime(boolean firstTime) {
            this.firstTime = firstTime;
            set$.set(5);
            return this;
        }

        @Override
        public TokenResult build() {
            if (set$.cardinality() < 6) {
                String[] propertyNames = {"accessToken", "refreshToken", "tokenType", "expiresIn", "scopes", "firstTime"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_TokenResult(
                    accessToken,
                    refreshToken,
                    tokenType,
                    expiresIn,
                    scopes,
                    firstTime);
        }
    }
}
