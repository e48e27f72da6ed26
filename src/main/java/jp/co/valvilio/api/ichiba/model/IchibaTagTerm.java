/*
 * Holds a tag's start and end dates as the raw strings read from JSON, and carries them through an
 * Android Parcel in a Bundle. Instances come from Gson or from the Parcel constructor, and the
 * setters replace the strings. The Date getters do not read these strings.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaTagTerm implements Parcelable, Gsonable {
	@SerializedName(value = "startDate")
	private String startDate;

	@SerializedName(value = "endDate")
	private String endDate;

	public IchibaTagTerm(Parcel p) {
		Bundle in = p.readBundle(getClass().getClassLoader());

		// The keys must match those written in writeToParcel; a missing key gives null.
		startDate = in.getString("startDate");
		endDate = in.getString("endDate");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("startDate", startDate);
		bundle.putString("endDate", endDate);
		p.writeBundle(bundle);
	}

	public static final Parcelable.Creator<IchibaTagTerm> CREATOR = new Parcelable.Creator<IchibaTagTerm>() {
		public IchibaTagTerm createFromParcel(Parcel p) {
			return new IchibaTagTerm(p);
		}

		public IchibaTagTerm[] newArray(int size) {
			return new IchibaTagTerm[size];
		}
	};

	// Date parsing is not implemented; always null
	public Date getStartDate() {
		return null;
	}

	// Date parsing is not implemented; always null
	public Date getEndDate() {
		return null;
	}

	/**
	 * The text is stored as given, with no format check.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
