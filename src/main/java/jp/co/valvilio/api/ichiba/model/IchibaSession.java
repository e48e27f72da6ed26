package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents session after authentication
 */
public class IchibaSession implements Parcelable, Gsonable {

	/**
	 * Fields are package-private, so code in this package can set them without the setters.
	 */
	@SerializedName(value = "refresh_token")
	String refreshToken;

	@SerializedName(value = "token_type")
	String tokenType;

	/**
	 * This is a lifetime in seconds, not a point in time. For example, 3600 means one hour after
	 * the response was received.
	 */
	@SerializedName(value = "expires_in")
	int expires;

	@SerializedName(value = "scope")
	String scope;

	@SerializedName(value = "access_token")
	String accessToken;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the access token
	 * 
	 * @return String access token
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * Returns the refresh token
	 * 
	 * @return String refresh token
	 */
	public String getRefreshToken() {
		return refreshToken;
	}

	/**
	 * Returns the token type
	 * 
	 * @return String access token type
	 */
	public String getTokenType() {
		return tokenType;
	}

	/**
	 * Returns the access token expiry in seconds
	 * 
	 * @return int time in seconds
	 */
	public int getExpiresIn() {
		return expires;
	}

	/**
	 * Returns the API scope
	 * 
	 * @return String api scope
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * See {@link IchibaSession#getAccessToken()}
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * See {@link IchibaSession#getRefreshToken()}
	 */
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/**
	 * See {@link IchibaSession#getTokenType()}
	 */
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	/**
	 * See {@link IchibaSession#getExpiresIn()}
	 */
	public int getExpires() {
		return expires;
	}

	/**
	 * See {@link IchibaSession#getExpiresIn()}
	 */
	public void setExpires(int expires) {
		this.expires = expires;
	}

	/**
	 * See {@link IchibaSession#getScope()}
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/** @deprecated Use {@link #getAccessToken()} instead. */
	@Deprecated
	public String getAccess() {
		return getAccessToken();
	}

	/** @deprecated Use {@link #setAccessToken(String)} instead. */
	@Deprecated
	public void setAccess(String access) {
		setAccessToken(access);
	}

	/** @deprecated Use {@link #getRefreshToken()} instead. */
	@Deprecated
	public String getRefresh() {
		return getRefreshToken();
	}

	/** @deprecated Use {@link #setRefreshToken(String)} instead. */
	@Deprecated
	public void setRefresh(String refresh) {
		setRefreshToken(refresh);
	}

	/** @deprecated Use {@link #getTokenType()} instead. */
	@Deprecated
	public String getToken() {
		return getTokenType();
	}

	/** @deprecated Use {@link #setTokenType(String)} instead. */
	@Deprecated
	public void setToken(String token) {
		setTokenType(token);
	}

	public IchibaSession() {
	}

    /**
     * These parcel keys differ from the JSON keys, and writeToParcel and the Parcel constructor
     * must use the same set.
     */
    private static final String TAG_ACCESS = "access";
    private static final String TAG_REFRESH = "refresh";
    /**
     * Despite its name, this key holds the token type.
     */
    private static final String TAG_TYPE = "token";
    private static final String TAG_EXPIRES = "expires";
    private static final String TAG_SCOPE = "scope";

    public IchibaSession(Parcel p) {
        // Any key missing from the Bundle leaves a string field null and expires 0.
        Bundle b = p.readBundle(getClass().getClassLoader());
        this.accessToken = b.getString(TAG_ACCESS);
        this.refreshToken = b.getString(TAG_REFRESH);
        this.tokenType = b.getString(TAG_TYPE);
        this.expires = b.getInt(TAG_EXPIRES);
        this.scope = b.getString(TAG_SCOPE);
    }

    public static final Parcelable.Creator<IchibaSession> CREATOR = new Parcelable.Creator<IchibaSession>() {
        public IchibaSession createFromParcel(Parcel in) {
            return new IchibaSession(in);
        }

        public IchibaSession[] newArray(int size) {
            return new IchibaSession[size];
        }
    };

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle b = new Bundle();
		b.putString(TAG_ACCESS, this.accessToken);
		b.putString(TAG_REFRESH, this.refreshToken);
		b.putString(TAG_TYPE, this.tokenType);
		b.putInt(TAG_EXPIRES, this.expires);
		b.putString(TAG_SCOPE, this.scope);
		dest.writeBundle(b);
	}

}
