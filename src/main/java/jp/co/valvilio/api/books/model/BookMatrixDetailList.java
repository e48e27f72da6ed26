/*
 * Holds a charge with its row and column numbers as three ints. Gson decodes it from the annotated
 * names, and it is passed as a Parcelable through one Bundle under the same three keys.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ブックスAPI現在マトリックス
 *
 */
public class BookMatrixDetailList implements Parcelable {

	/** 請求額 */
	@SerializedName(value = "charge")
	private final int charge;

	/** 列ナンバー */
	@SerializedName(value = "colNo")
	private final int colNo;

	/** 行ナンバー */
	@SerializedName(value = "rowNo")
	private final int rowNo;

	public BookMatrixDetailList() {
		this.charge = 0;
		this.colNo = 0;
		this.rowNo = 0;
	}

	public BookMatrixDetailList(Parcel parcel) {

		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		// The explicit default of 0 makes a missing key give the same value as the no-argument
		// constructor, so an empty Bundle reads back as charge 0 at row 0, column 0.
		this.charge = bundle.getInt("charge",0);
		this.colNo = bundle.getInt("colNo",0);
		this.rowNo = bundle.getInt("rowNo",0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		Bundle bundle = new Bundle();
		bundle.putInt("charge", charge);
		bundle.putInt("colNo", colNo);
		bundle.putInt("rowNo", rowNo);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookMatrixDetailList> CREATOR = new Creator<BookMatrixDetailList>() {
		public BookMatrixDetailList createFromParcel(Parcel parcel) {
			return new BookMatrixDetailList(parcel);
		}

		public BookMatrixDetailList[] newArray(int size) {
			return new BookMatrixDetailList[size];
		}
	};
}
