/*
 * Carries one numeric status from the JSON key "status", which is null when the key is absent. It
 * is also the base class that the sub-festival models extend, so any change to its parcel layout
 * or its equality also changes theirs.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeScreenStatus implements Parcelable {

	@SerializedName("status")
	public Integer status = null;




	public HomeScreenStatus() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		HomeScreenStatus homeScreenStatus = (HomeScreenStatus) o;

		return ObjectUtils.Companion.areEqual(status, homeScreenStatus.status);

	}
	@Override
	public int hashCode() {
		return ObjectUtils.Companion.hashOf(status);
	}

	@Override
	public String toString() {
		return "class HomeScreenStatus {\n" +						"    status: " + toIndentedString(status) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public final String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}



	public HomeScreenStatus(Parcel in) {
		// Integer is handled by the Parcel itself. Subclasses call this constructor first, so this
		// value always sits at the start of their parcels.
		this.status = (Integer)in.readValue(null);
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Subclasses write their own fields after this value, so adding a field here also shifts
		// their layout.
		dest.writeValue(status);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  public static final Parcelable.Creator<HomeScreenStatus> CREATOR = new Parcelable.Creator<HomeScreenStatus>() {
		@Override
		public HomeScreenStatus createFromParcel(Parcel source) {
			return new HomeScreenStatus(source);
		}

		@Override
		public HomeScreenStatus[] newArray(int size) {
			return new HomeScreenStatus[size];
		}
	 };
}
