/*
 * Holds one sub-festival section: Gson fills the status inherited from HomeScreenStatus from
 * "status", and fills the festival result from "result". In the parcel, the base class's status
 * comes first, then this class's own status field, then the result, and the Parcel constructor
 * reads them back in that order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeScreenSubFestivalB extends HomeScreenStatus implements Parcelable {

	/**
	 * Gson skips transient fields by default, so the JSON "status" fills the inherited field and
	 * this one stays null after parsing. It is still compared, hashed, printed and parcelled.
	 */
	@SerializedName("status")
	public transient Integer status = null;


	@SerializedName("result")
	public HomeScreenFestivalResult result = null;




	public HomeScreenSubFestivalB() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		HomeScreenSubFestivalB homeScreenSubFestivalB = (HomeScreenSubFestivalB) o;

		// Checks this class's two fields first, then hands off to the base equals for the
		// inherited status; that class check passes because both objects share this class.
		return ObjectUtils.Companion.areEqual(status, homeScreenSubFestivalB.status) &&
		ObjectUtils.Companion.areEqual(result, homeScreenSubFestivalB.result) &&
		super.equals(o);

	}
	@Override
	public int hashCode() {
		return ObjectUtils.Companion.hashOf(status, result, super.hashCode());
	}

	@Override
	public String toString() {
		// Nests the base class's text first, so both status values show: the inherited one inside
		// that block, and this class's own on the next line.
		return "class HomeScreenSubFestivalB {\n" +						"    " + indentValue(super.toString()) + "\n" + "    status: " + indentValue(status) + "\n" + "    result: " + indentValue(result) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String indentValue(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}



	public HomeScreenSubFestivalB(Parcel in) {
		// Must run before the reads below, matching writeToParcel, which writes the base value
		// first.
		super(in);
		this.status = (Integer)in.readValue(null);
		this.result = (HomeScreenFestivalResult)in.readValue(HomeScreenFestivalResult.class.getClassLoader());
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest,flags);
		dest.writeValue(status);
		dest.writeValue(result);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  public static final Parcelable.Creator<HomeScreenSubFestivalB> CREATOR = new Parcelable.Creator<HomeScreenSubFestivalB>() {
		@Override
		public HomeScreenSubFestivalB createFromParcel(Parcel source) {
			return new HomeScreenSubFestivalB(source);
		}

		@Override
		public HomeScreenSubFestivalB[] newArray(int size) {
			return new HomeScreenSubFestivalB[size];
		}
	 };
}
