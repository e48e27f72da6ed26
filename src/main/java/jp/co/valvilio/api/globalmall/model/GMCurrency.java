package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Currency settings: a code, digit settings and a minimum unit. Any of them may be null.
 */
public class GMCurrency implements Parcelable {

	@SerializedName("currencyCode")
	private String currencyCode;
	@SerializedName("digit")
	private GMCurrencyDigit digit;
	@SerializedName("minimumUnit")
	private String minimumUnit;

	public GMCurrency() {
	}

	public GMCurrency(Parcel in) {
		// The class loader lets the nested GMCurrencyDigit be rebuilt from the Bundle.
		final Bundle data = in.readBundle(getClass().getClassLoader());

		currencyCode = data.getString("currencyCode");
		digit = data.getParcelable("digit");
		minimumUnit = data.getString("minimumUnit");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GMCurrency> CREATOR = new Creator<GMCurrency>() {

		@Override
		public GMCurrency createFromParcel(Parcel in) {
			return new GMCurrency(in);
		}

		@Override
		public GMCurrency[] newArray(int size) {
			return new GMCurrency[size];
		}

	};

	/**
	 * Compares a GMCurrency to another. Only items that are of the same class
	 * will be compared.
	 * 
	 * @param other
	 *            {@link Object}
	 * @return boolean True if all fields in both objects are equal
	 */
	@Override
	public boolean equals(final Object other) {

		boolean result = false;

		if (other == null) {
			result = false;
		} else if (other == this) {
			result = true;
		} else if (!(other instanceof GMCurrency)) {
			result = false;
		} else {

			GMCurrency otherCurrency = (GMCurrency) other;

			final Gson gson = new Gson();

			// Equality rests on matching gson.toJsonTree(...).toString() strings. So digit is compared
			// through that output, not through GMCurrencyDigit.equals.
			String thisCurrencyJson = gson.toJsonTree(this).toString();
			String otherCurrencyJson = gson.toJsonTree(otherCurrency, GMCurrency.class)
					.toString();

			result = thisCurrencyJson.equals(otherCurrencyJson);
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("currencyCode", currencyCode);
		// Keys must match those read in the Parcel constructor. The order of puts does not matter
		// in a Bundle.
		data.putParcelable("digit", digit);
		data.putString("minimumUnit", minimumUnit);

		dest.writeBundle(data);
	}
}
