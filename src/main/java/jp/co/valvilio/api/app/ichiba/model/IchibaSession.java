/*
 * Carries a token response: access and refresh tokens, token type, the expires_in value and scope.
 * Gson maps the snake_case JSON names, while parceling uses separate short Bundle keys (access,
 * refresh, token, expires, scope), so the JSON form and the parcel form are independent. Several
 * deprecated accessors forward to the current ones.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaSession implements Parcelable, Gsonable {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    @SerializedName(value = "access_token")
    String accessToken;
    @SerializedName(value = "refresh_token")
    String refreshToken;
    @SerializedName(value = "token_type")
    String tokenType;
    @SerializedName(value = "expires_in")
    int expires;
    @SerializedName(value = "scope")
    String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * getExpiresIn and getExpires both return the same field.
     */
    public int getExpiresIn() {
        return expires;
    }

    public String getScope() {
        return scope;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Deprecated
    public String getAccess() {
        return getAccessToken();
    }

    @Deprecated
    public void setAccess(String access) {
        setAccessToken(access);
    }

    @Deprecated
    public String getRefresh() {
        return getRefreshToken();
    }

    @Deprecated
    public void setRefresh(String refresh) {
        setRefreshToken(refresh);
    }

    /**
     * Despite the name, getToken and setToken reach the token type, not the access token.
     */
    @Deprecated
    public String getToken() {
        return getTokenType();
    }

    @Deprecated
    public void setToken(String token) {
        setTokenType(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IchibaSession() {

    }

    /**
     * Reads back the Bundle written by writeToParcel. Its keys are not the JSON names, so a Bundle
     * built with keys like access_token would leave these fields null or 0.
     */
    public IchibaSession(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        accessToken = bundle.getString("access");
        refreshToken = bundle.getString("refresh");
        tokenType = bundle.getString("token");
        expires = bundle.getInt("expires");
        scope = bundle.getString("scope");
    }

    /**
     * Writes under the short keys that the Parcel constructor expects; changing a key on one side
     * alone loses that field on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("access", accessToken);
        bundle.putString("refresh", refreshToken);
        bundle.putString("token", tokenType);
        bundle.putInt("expires", expires);
        bundle.putString("scope", scope);
        dest.writeBundle(bundle);
    }

    /**
     * Raw Creator whose Object-returning overrides delegate to the typed helpers parseSession and
     * newSessionArray.
     */
    public static final Parcelable.Creator<IchibaSession> CREATOR = new Parcelable.Creator() {
        public IchibaSession parseSession(Parcel in) {
            return new IchibaSession(in);
        }

        public IchibaSession[] newSessionArray(int size) {
            return new IchibaSession[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseSession(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newSessionArray(size);
        }

    };
}
