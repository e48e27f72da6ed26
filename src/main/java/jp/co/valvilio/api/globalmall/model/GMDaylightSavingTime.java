/*
 * Holds a start and an end value as raw strings taken from the JSON keys "start" and "end",
 * without parsing them into times. It is parceled as a Bundle with those two keys and rebuilt
 * through CREATOR. Equality compares Gson JSON renderings, so two objects match only when both
 * strings match character for character or are both null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMDaylightSavingTime implements Parcelable {	

	@SerializedName("start")
	private String start;
	@SerializedName("end")
	private String end;

	public GMDaylightSavingTime(){}
	
	public GMDaylightSavingTime(Parcel parcel) {
		// The keys written by writeToParcel are read back by name, so the order of the two reads
		// does not matter.
		final Bundle data = parcel.readBundle(getClass().getClassLoader());

		start = data.getString("start");
		end = data.getString("end");
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public boolean equals(final Object other){
		
		boolean result = false;
		
		if(other == null){
			result = false;
		} else if (other == this){
			result = true;
		} else if (!(other instanceof GMDaylightSavingTime)) {
			result =  false;
		} else {
			
			GMDaylightSavingTime otherDaylightSavingTime = (GMDaylightSavingTime)other;
			
			final Gson gson = new Gson();
			
			// The two objects are equal only when both gson.toJsonTree(...).toString() strings match.
			String thisDaylightSavingTimeJson = gson.toJsonTree(this).toString();
			String otherDaylightSavingTimeJson = gson.toJsonTree(otherDaylightSavingTime, GMDaylightSavingTime.class).toString();
			
			// Gson leaves the static CREATOR out of its output by default, so only start and end
			// take part in the comparison.
			result = thisDaylightSavingTimeJson.equals(otherDaylightSavingTimeJson);
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("start", start);
		data.putString("end", end);

		dest.writeBundle(data);
	}

	public static final Creator<GMDaylightSavingTime> CREATOR = new Creator<GMDaylightSavingTime>() {

		@Override
		public GMDaylightSavingTime createFromParcel(Parcel in) {
			return new GMDaylightSavingTime(in);
		}

		@Override
		public GMDaylightSavingTime[] newArray(int size) {
			return new GMDaylightSavingTime[size];
		}

	};

}
