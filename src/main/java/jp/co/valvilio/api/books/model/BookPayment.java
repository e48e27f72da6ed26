/*
 * Describes the chosen payment method: card details, name, description, id, and a cash-on-delivery
 * charge held as a string. Gson fills it from the annotated names, and it travels as a Parcelable
 * through one Bundle, with the card nested as its own Parcelable.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックス注文系API現在支払い方法
 *
 */
public class BookPayment implements Parcelable {

	/** カード情報 */
	@SerializedName(value = "card")
	public BookCard card;
	
	/** 代引手数料 */
	@SerializedName(value = "codCharge")
	private final String codCharge;
	
	/** 支払い方法説明 */
	@SerializedName(value = "description")
	private final String description;
	
	/** 支払い方法名前 */
	@SerializedName(value = "name")
	private final String name;

	/** 支払いID */
	@SerializedName(value = "paymentId")
	private final String paymentId;
	

	/**
	 * Gson calls this before filling the JSON fields, so a response without "card" leaves an empty
	 * BookCard rather than null.
	 */
	public BookPayment() {
		this.card = new BookCard();
		this.description = "";
		this.name = "";
		this.paymentId = "";
		this.codCharge = "";
	}

	public BookPayment(Parcel parcel) {
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		// Yields null if no "card" entry is in the Bundle, which includes the case where card was
		// null at write time.
		this.card = bundle.getParcelable("card");
		this.description = bundle.getString("description");
		this.name = bundle.getString("name");
		this.paymentId = bundle.getString("paymentId");
		this.codCharge = bundle.getString("codCharge");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("card", card );
		bundle.putString("description", description);
		bundle.putString("name", name);
		bundle.putString("paymentId", paymentId);
		bundle.putString("codCharge", codCharge);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookPayment> CREATOR = new Creator<BookPayment>() {
		public BookPayment createFromParcel(Parcel parcel) {
			return new BookPayment(parcel);
		}

		public BookPayment[] newArray(int size) {
			return new BookPayment[size];
		}
	};
}
