/*
 * Holds a person's address and contact strings, filled by Gson from the annotated JSON names and
 * passed between Android components as a Parcelable through one Bundle.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * ブックスAPI 住所・連絡先情報
 *
 */
public class BookInfo implements Parcelable {

	/** 住所 */
	@SerializedName(value = "address")
	private final String address;

	/** 住所カナ */
	@SerializedName(value = "hurigana")
	private final String hurigana;

	/** メールアッドレス */
	@SerializedName(value = "mailAddress")
	private final String mailAddress;

	/** 携帯メールアッドレス */
	@SerializedName(value = "mobileMailAddress")
	private final String mobileMailAddress;

	
	/** 名前 */
	@SerializedName(value = "name")
	private final String name;
	
	/** 電話番号 */
	@SerializedName(value = "tel")
	private final String tel;

	/**
	 * Gson runs this constructor first, so any contact field absent from the JSON stays an empty
	 * string instead of null.
	 */
	public BookInfo() {
		this.address = "";
		this.hurigana = "";
		this.mailAddress = "";
		this.mobileMailAddress = "";
		this.name = "";
		this.tel = "";
	}

	public BookInfo(Parcel parcel) {
		// The fields travel in one Bundle keyed by name, so the order of these assignments does
		// not matter; only the keys must match writeToParcel.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		this.address = bundle.getString("address");
		this.hurigana = bundle.getString("hurigana");
		// The Bundle keys "email", "mobileEmail" and "telephoneNumber" differ from the JSON names
		// and must match writeToParcel exactly. A key missing from the Bundle comes back as null,
		// not as an empty string.
		this.mailAddress = bundle.getString("email");
		this.mobileMailAddress = bundle.getString("mobileEmail");
		this.name = bundle.getString("name");
		this.tel = bundle.getString("telephoneNumber");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("address", address);
		bundle.putString("hurigana", hurigana);
		bundle.putString("email", mailAddress);
		bundle.putString("mobileEmail", mobileMailAddress);
		bundle.putString("name", name);
		bundle.putString("telephoneNumber", tel);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookInfo> CREATOR = new Creator<BookInfo>() {
		public BookInfo createFromParcel(Parcel parcel) {
			return new BookInfo(parcel);
		}

		public BookInfo[] newArray(int size) {
			return new BookInfo[size];
		}
	};
}
