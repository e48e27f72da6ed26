/*
 * Describes one version entry of an app, filled by Gson from JSON keys such as platform_id and
 * status_code and carried between Android components as a Parcelable. writeToParcel stores each
 * field in a Bundle under its own key, and the Parcel constructor, reached through CREATOR, reads
 * the same keys back. A key renamed on one side only gives null or zero on read.
 */
package jp.co.valvilio.sdtd.ping.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingAppVersion implements Parcelable{
	@SerializedName("id")
	private String id;
	
	@SerializedName("platform_id")
	private PingPlatformType platform;
		
	@SerializedName("version")
	private String version;
	
	@SerializedName("status_code")
	private int statusCode;
	
	@SerializedName("locale")
	private String locale;
	
	@SerializedName("link")
	private String link;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("data")
	private String data;
	
	PingAppVersion(Parcel in){
		Bundle data = in.readBundle(getClass().getClassLoader());
		// The local Bundle named data shadows the data field, so each assignment needs the this
		// prefix. The id travels under versionId, not id.
		this.id = data.getString("versionId");
		// The enum is stored with Java serialization, so it comes back as Serializable and must be
		// cast.
		this.platform = (PingPlatformType)data.getSerializable("platform");
		this.version = data.getString("version");
		this.statusCode = data.getInt("statusCode");
		this.locale = data.getString("locale");
		this.link = data.getString("link");
		this.message = data.getString("message");
		this.data = data.getString("data");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle data = new Bundle();
		data.putString("versionId", this.id);
		data.putSerializable("platform", this.platform);
		data.putString("version", this.version);
		data.putInt("statusCode", this.statusCode);
		data.putString("locale", this.locale);
		data.putString("link", this.link);
		data.putString("message", this.message);
		data.putString("data", this.data);
		dest.writeBundle(data);
		
	}
	
	public static final Parcelable.Creator<PingAppVersion> CREATOR = new Parcelable.Creator<PingAppVersion>(){
		public PingAppVersion createFromParcel(Parcel in){
			return new PingAppVersion(in);
		}
		
		public PingAppVersion[] newArray(int size){
			return new PingAppVersion[size];
		}
	};
}
