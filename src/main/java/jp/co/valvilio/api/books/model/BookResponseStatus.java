/*
 * Carries an API response status as an int code and a message. Gson decodes it from "statusCode"
 * and "statusMessage", and it is passed as a Parcelable under the shorter Bundle keys "code" and
 * "message".
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックスAPI現在レスポンスのステータス
 *
 */
public class BookResponseStatus implements Parcelable {

	/** ステータスコード */
	@SerializedName(value = "statusCode")
	private final int statusCode;
	
	/** ステータスコードメッセージ */
	@SerializedName(value = "statusMessage")
	private final String statusMessage;

	/**
	 * Gson starts from these values, so a response without status keys gives code 0 and an empty
	 * message.
	 */
	public BookResponseStatus() {
		this.statusCode = 0;
		this.statusMessage = "";
	}

	public BookResponseStatus(Parcel parcel) {
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		// A Bundle missing "message" yields null here, not the empty string that the default
		// constructor sets.
		this.statusCode = bundle.getInt("code");
		this.statusMessage = bundle.getString("message");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		bundle.putInt("code", statusCode);
		bundle.putString("message", statusMessage);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookResponseStatus> CREATOR = new Creator<BookResponseStatus>() {
		public BookResponseStatus createFromParcel(Parcel parcel) {
			return new BookResponseStatus(parcel);
		}

		public BookResponseStatus[] newArray(int size) {
			return new BookResponseStatus[size];
		}
	};
}
