/*
 * Carries two string fields, standard and subsidiary, mapped by Gson from the same-named JSON keys
 * and moved between components as a Bundle with those keys. It travels nested inside other models,
 * such as the digit field of GMCurrency, which stores it with putParcelable. Equality renders both
 * objects with Gson and compares the strings.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMCurrencyDigit implements Parcelable {

	@SerializedName("standard")
	private String standard;
	@SerializedName("subsidiary")
	private String subsidiary;

	public GMCurrencyDigit(){}
	
	public GMCurrencyDigit(Parcel parcel) {
		// Reading with this class's loader mirrors writeToParcel; absent keys leave the fields
		// null.
		final Bundle data = parcel.readBundle(getClass().getClassLoader());

		standard = data.getString("standard");
		subsidiary = data.getString("subsidiary");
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
		} else if (!(other instanceof GMCurrencyDigit)) {
			result =  false;
		} else {
			
			GMCurrencyDigit otherDigit = (GMCurrencyDigit)other;
			
			final Gson gson = new Gson();
			
			// The two objects are equal only when both gson.toJsonTree(...).toString() strings match.
			String thisDigitJson = gson.toJsonTree(this).toString();
			// The default Gson omits null fields, so two objects that both have a null subsidiary
			// and an equal standard produce the same string and compare equal.
			String otherDigitJson = gson.toJsonTree(otherDigit, GMCurrencyDigit.class).toString();
			
			result = thisDigitJson.equals(otherDigitJson);
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("standard", standard);
		data.putString("subsidiary", subsidiary);

		dest.writeBundle(data);
	}

	public static final Creator<GMCurrencyDigit> CREATOR = new Creator<GMCurrencyDigit>() {

		@Override
		public GMCurrencyDigit createFromParcel(Parcel in) {
			return new GMCurrencyDigit(in);
		}

		@Override
		public GMCurrencyDigit[] newArray(int size) {
			return new GMCurrencyDigit[size];
		}

	};

}
