/*
 * Pairs a card method id with its name, read from JSON through Gson and passed through Parcels as
 * a two-entry Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookCardMethod implements Parcelable {

	@SerializedName(value = "methodId")
	private final String methodId;
	@SerializedName(value = "methodName")
	private final String methodName;

	public BookCardMethod() {
		methodId = "";
		methodName = "";
	}

	public BookCardMethod(Parcel in) {
		super();

		// The Bundle keys are "id" and "name", not the field names. writeToParcel must use the
		// same two strings, or the values come back null.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.methodId = in_data.getString("id");
		this.methodName = in_data.getString("name");
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putString("id", this.methodId);
		out_data.putString("name", this.methodName);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookCardMethod> CREATOR = new Parcelable.Creator() {
		public final BookCardMethod createFromParcel(Parcel in) {
			return BookCardMethod.read(in);
		}

		public final BookCardMethod[] newArray(int size) {
			return new BookCardMethod[size];
		}

	};

	private static BookCardMethod read(Parcel in) {
		return new BookCardMethod(in);
	}

}
