/*
 * Holds a single required username as an immutable value that Gson fills from the "username" key
 * and that Android can pass through a Parcel. The Builder checks that username() was called, and
 * the constructor separately rejects a null value. As a result, both build() and CREATOR end with
 * a non-null username.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

public final class AutoParcelGson_UserAuth extends UserAuth {

	@SerializedName("username")
	public final String username;
	
	private AutoParcelGson_UserAuth(
		String username) {
		
		// The builder's bit check passes for username(null), so this throw is what stops a null. A
		// parcel that held null fails here too.
		if (username == null) {
			throw new NullPointerException("Null username");
		}
		this.username = username;
	}
	
	@Override
	public String getUsername() {
		return username;
	}
	
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof UserAuth) {
			UserAuth that = (UserAuth) object;
			return this.username.equals(that.getUsername());
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Example: for username "a", whose hash is 97, the result is 1000003 ^ 97 = 999970.
		int h = 1000003;
		h ^= this.username.hashCode();
		return h;
	}
	
	@Override
	public String toString() {
		return "UserAuth{"
			+ "username=" + username
			+ "}";
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(username);
	}
	
	public static final Parcelable.Creator<AutoParcelGson_UserAuth> CREATOR = new Parcelable.Creator<AutoParcelGson_UserAuth>() {
		@Override
		public AutoParcelGson_UserAuth createFromParcel(Parcel in) {
			return new AutoParcelGson_UserAuth(in);
		}
		
		@Override
		public AutoParcelGson_UserAuth[] newArray(int size) {
			return new AutoParcelGson_UserAuth[size];
		}
	};
	
	public static final ClassLoader CL = AutoParcelGson_UserAuth.class.getClassLoader();
	
	private AutoParcelGson_UserAuth(Parcel in) {
		this(
			(String) in.readValue(CL));
	}
	
	public static final class Builder extends UserAuth.Builder {
		public String username;
		public final BitSet set$ = new BitSet();
		
		public Builder() {
		}
		
		public Builder(UserAuth source) {
			username(source.getUsername());
		}
		
		@Override
		public UserAuth.Builder username(String username) {
			this.username = username;
			set$.set(0);
			return this;
		}
		
		@Override
		public UserAuth build() {
			// Same missing-field check as UserAddress, with one mandatory bit.
			if (set$.cardinality() < 1) {
				String[] mandatoryFields = {
					"username"};
				StringBuilder allMissing = new StringBuilder();
				for (int i = 0; i < mandatoryFields.length; i++) {
					if (!set$.get(i)) {
						allMissing.append(' ').append(mandatoryFields[i]);
					}
				}
				throw new IllegalStateException("Missing required properties:" + allMissing);
			}
			return new AutoParcelGson_UserAuth(
				this.username);
		}
	}
}
