/*
 * Holds the single string result of a create call, read by Gson from the "result" JSON key, and
 * carries it between Android components by wrapping it in a Bundle under the same key. CREATOR
 * rebuilds it through the Parcel constructor, and equality compares the Gson JSON renderings of
 * both objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMCreateRakutenIDResult implements Parcelable {

	@SerializedName("result")
	private String result;

	public GMCreateRakutenIDResult(Parcel in) {
		// The Bundle is read with this class's loader, matching the single Bundle written by
		// writeToParcel; if the key is absent, getString yields null.
		final Bundle data = in.readBundle(getClass().getClassLoader());

		result = data.getString("result");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("result", result);

		dest.writeBundle(data);
	}

	public static final Creator<GMCreateRakutenIDResult> CREATOR = new Creator<GMCreateRakutenIDResult>() {

		@Override
		public GMCreateRakutenIDResult createFromParcel(Parcel in) {
			return new GMCreateRakutenIDResult(in);
		}

		@Override
		public GMCreateRakutenIDResult[] newArray(int size) {
			return new GMCreateRakutenIDResult[size];
		}
	};
	
	@Override
	public boolean equals(final Object other){
		
		// This local result shadows the field of the same name; each branch only assigns it, and
		// the single return below hands it back.
		boolean result = false;
		
		if(other == null){
			result = false;
		} else if (other == this){
			result = true;
		} else if (!(other instanceof GMCreateRakutenIDResult)) {
			result =  false;
		} else {
			
			GMCreateRakutenIDResult otherViewItem = (GMCreateRakutenIDResult)other;
			
			// Two objects are equal only when the gson.toJsonTree(...).toString() strings of both match.
			Gson gson = new Gson();
			
			String thisViewItemJson = gson.toJsonTree(this).toString();
			String otherViewItemJson = gson.toJsonTree(otherViewItem, GMCreateRakutenIDResult.class).toString();
			
			result = thisViewItemJson.equals(otherViewItemJson);
		}
		return result;
	}
	
}
