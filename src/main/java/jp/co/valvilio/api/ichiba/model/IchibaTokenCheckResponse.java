/*
 * Holds the easyId string from a token-check JSON response. It crosses an Android Parcel inside a
 * Bundle under the same key it is read from, and it is used as is, without parsing.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaTokenCheckResponse implements Parcelable, Gsonable {
	@SerializedName(value = "easyId")
	String easyId;

	public String getEasyId() {
		return easyId;
	}

	public void setEasyId(String easyId) {
		this.easyId = easyId;
	}

	public IchibaTokenCheckResponse() {

	}

	public IchibaTokenCheckResponse(Parcel p) {
		Bundle in = p.readBundle(getClass().getClassLoader());

		// A missing key leaves easyId null.
		easyId = in.getString("easyId");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		Bundle outState = new Bundle();
		outState.putString("easyId", easyId);
		p.writeBundle(outState);
	}

	public static final Parcelable.Creator<IchibaTokenCheckResponse> CREATOR = new Parcelable.Creator<IchibaTokenCheckResponse>() {
		public IchibaTokenCheckResponse createFromParcel(Parcel p) {
			return new IchibaTokenCheckResponse(p);
		}

		public IchibaTokenCheckResponse[] newArray(int size) {
			return new IchibaTokenCheckResponse[size];
		}
	};
}
