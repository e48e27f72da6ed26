/*
 * Wraps a single product code string so that Gson can decode it from the JSON name "value" and it
 * can be nested as a Parcelable inside other models, such as BookItem, through a one-entry Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックスAPI現在商品コード
 *
 */
public class BookItemCode implements Parcelable {

	/** コード */
	@SerializedName(value = "value")
	private final String value;

	/**
	 * Gives an empty code rather than null when Gson finds no "value" key.
	 */
	public BookItemCode() {
		this.value = "";
	}
	public BookItemCode(Parcel parcel) {
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		this.value = bundle.getString("value");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		// The value is stored as is, so a null code comes back as null.
		bundle.putString("value", value);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookItemCode> CREATOR = new Creator<BookItemCode>() {
		public BookItemCode createFromParcel(Parcel parcel) {
			return new BookItemCode(parcel);
		}

		public BookItemCode[] newArray(int size) {
			return new BookItemCode[size];
		}
	};
}
