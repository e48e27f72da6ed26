/*
 * Holds an immutable access token plus an optional set of scope strings, as the concrete type
 * behind TokenValidateParam. It supports value equality, Android Parcel transport and a builder.
 * Values leave through writeToParcel and come back through CREATOR, which uses the Parcel
 * constructor. That constructor funnels into the same null-checking constructor that build() uses,
 * so every instance, however made, has a non-null token.
 */
package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
final class AutoParcelGson_TokenValidateParam extends TokenValidateParam {

    // Android looks this field up by name to rebuild instances from a Parcel; newArray only
    // allocates an empty typed array.
    public static final Parcelable.Creator<AutoParcelGson_TokenValidateParam> CREATOR
            = new Parcelable.Creator<AutoParcelGson_TokenValidateParam>() {
        @Override
        public AutoParcelGson_TokenValidateParam createFromParcel(Parcel in) {
            return new AutoParcelGson_TokenValidateParam(in);
        }

        @Override
        public AutoParcelGson_TokenValidateParam[] newArray(int size) {
            return new AutoParcelGson_TokenValidateParam[size];
        }
    };

    // The class loader passed to readValue lets the Parcel rebuild each stored value, including
    // the Set, with classes visible to this type.
    private static final ClassLoader CL = AutoParcelGson_TokenValidateParam.class.getClassLoader();

    private final java.lang.String accessToken;
    private final java.util.Set<java.lang.String> scopes;

    private AutoParcelGson_TokenValidateParam(
        java.lang.String accessToken,
        java.util.Set<java.lang.String> scopes) {
        // The access token is the one required field, so a null here fails at once rather than
        // later in equals or hashCode.
        if (accessToken == null) {
            throw new NullPointerException("Null accessToken");
        }
        this.accessToken = accessToken;
        // Scopes may be null, and equals, hashCode and toString each handle that case.
        this.scopes = scopes;
    }

    // Reads in the same order writeToParcel writes, token first and scopes second; reordering
    // either side would hand the wrong value to the casts.
    private AutoParcelGson_TokenValidateParam(Parcel in) {
        this(
            (java.lang.String) in.readValue(CL),
            (java.util.Set<java.lang.String>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenValidateParam) {
            TokenValidateParam that = (TokenValidateParam) o;
            // Compares against any TokenValidateParam through its getters, so equality does not
            // depend on both objects being this concrete class.
            return (this.accessToken.equals(that.getAccessToken()))
                 && ((this.scopes == null) ? (that.getScopes() == null) : this.scopes.equals(that.getScopes()));
        }
        return false;
    }

    @Override
    public java.lang.String getAccessToken() {
        return accessToken;
    }

    @Nullable
    @Override
    public java.util.Set<java.lang.String> getScopes() {
        return scopes;
    }

    @Override
    public int hashCode() {
        // Mixes each field in by multiplying by 1000003 and XOR-ing its hash, with null scopes
        // counting as 0; objects that are equal by equals get the same result.
        int h = 1;
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= (scopes == null) ? 0 : this.scopes.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TokenValidateParam{"
            + "accessToken=" + accessToken
            + ", scopes=" + scopes
            + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accessToken);
        dest.writeValue(scopes);
    }

    public static final class Builder extends TokenValidateParam.Builder {
        private java.lang.String accessToken;
        private java.util.Set<java.lang.String> scopes;
        /**
         * Bit 0 records that accessToken() was called; scopes has no bit because it is optional.
         */
        private final BitSet set$ = new BitSet();
        public Builder() {
        }
        public Builder(TokenValidateParam source) {
            accessToken(source.getAccessToken());
            scopes(source.getScopes());
        }
        @Override
        public TokenValidateParam.Builder accessToken(java.lang.String accessToken) {
            this.accessToken = accessToken;
            set$.set(0);
            return this;
        }
        @Override
        public TokenValidateParam build() {
            // With one required property, a cardinality below 1 means the token setter was never
            // called. Passing null to accessToken() still sets the bit, and the constructor then
            // throws NullPointerException instead.
            if (set$.cardinality() < 1) {
                String[] propertyNames = {
                    "accessToken"
                };
                StringBuilder missing = new StringBuilder();
                if (!set$.get(0)) {missing.append(' ').append(propertyNames[0]);}
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_TokenValidateParam(
                accessToken,
                scopes);
        }
        @Override
        public TokenValidateParam.Builder scopes(java.util.Set<java.lang.String> scopes) {
            // Scopes are stored as given, and the same Set instance reaches the built object.
            this.scopes = scopes;
            return this;
        }
    }

}
