/*
 * Carries a token response: access and refresh tokens, token type, expiry, scope and a first-login
 * flag, each kept as the string received. Parcelling stores every field in a Bundle under its JSON
 * key, and the Parcel constructor reads them back with the same keys. isFirstTime turns the string
 * flag into a boolean, and toString reveals no field values.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMTokenResult implements Parcelable {

    /**
     * Access Token
     */
    @SerializedName("access_token")
    public String accessToken;

    /**
     * Refresh Token
     */
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Type of access token
     */
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Token expired time
     */
    @SerializedName("expires_in")
    public String expiresIn;

    /**
     * Scope
     */
    private String scope;

    /**
     * Flag check first login
     */
    @SerializedName("is_first_time")
    private String firstTimeFlag;

    public GMTokenResult() {
    }

    public GMTokenResult(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        accessToken   = bundle.getString("access_token");
        refreshToken  = bundle.getString("refresh_token");
        tokenType     = bundle.getString("token_type");
        expiresIn     = bundle.getString("expires_in");
        scope         = bundle.getString("scope");
        firstTimeFlag = bundle.getString("is_first_time");
    }

    public final boolean isFirstTime() {
        // Matches only the exact lowercase text true: "true" gives true, while "TRUE", "1" or a
        // null flag all give false.
        return "true".equals(firstTimeFlag);
    }

    @Override
    public String toString() {
        // Always returns an empty string, so printing or logging the object shows none of the
        // token values.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Keys reuse the JSON names, including scope, which Gson maps by field name because it has
        // no SerializedName.
        bundle.putString("access_token", accessToken);
        bundle.putString("refresh_token", refreshToken);
        bundle.putString("token_type", tokenType);
        bundle.putString("expires_in", expiresIn);
        bundle.putString("scope", scope);
        bundle.putString("is_first_time", firstTimeFlag);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMTokenResult> CREATOR = new Parcelable.Creator<GMTokenResult>() {

        @Override
        public GMTokenResult createFromParcel(Parcel source) {
            return new GMTokenResult(source);
        }

        @Override
        public GMTokenResult[] newArray(int size) {
            return new GMTokenResult[size];
        }
    };
}
