/*
 * Describes a named destination with a DOMESTIC or INTERNATIONAL type and a list of GMLocation
 * entries, filled by Gson from "name", "type" and "locations". For Parcel transfer the three
 * fields go into one Bundle, the enum as a Serializable and the list as a Parcelable ArrayList.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMDestination implements Parcelable {

	public enum Type {
		DOMESTIC, INTERNATIONAL
	};

	@SerializedName("name")
	private String name;

	@SerializedName("type")
	private Type type;

	@SerializedName("locations")
	private ArrayList<GMLocation> locations;

	public GMDestination() {

	}

	public GMDestination(Parcel parcel) {

		final Bundle data = parcel.readBundle(getClass().getClassLoader());
		name = data.getString("name");
		// The enum was stored with putSerializable, so it comes back through the generic get and
		// is cast; a missing key yields null, which the cast passes through.
		type = (Type) data.get("type");
		locations = data.getParcelableArrayList("locations");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		final Bundle data = new Bundle();
		data.putString("name", name);
		data.putSerializable("type", type);
		data.putParcelableArrayList("locations", locations);

		dest.writeBundle(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GMDestination> CREATOR = new Creator<GMDestination>() {

		@Override
		public GMDestination createFromParcel(Parcel in) {
			return new GMDestination(in);
		}

		@Override
		public GMDestination[] newArray(int size) {
			return new GMDestination[size];
		}
	};

}
