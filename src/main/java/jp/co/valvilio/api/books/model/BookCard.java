/*
 * Holds one card's string fields plus a list of BookCardMethod entries, for Gson mapping and
 * Parcel transport. The Parcel constructor and writeToParcel share one Bundle layout keyed by
 * field name. The method list is stored as a Parcelable ArrayList, which depends on
 * BookCardMethod's own CREATOR.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookCard implements Parcelable {

	@SerializedName(value = "brandId")
	private String brandId;
	@SerializedName(value = "cardId")
	private String cardId;
	@SerializedName(value = "company")
	private String company;
	@SerializedName(value = "limitDate")
	private String limitDate;
	private ArrayList<BookCardMethod> methods;
	@SerializedName(value = "no")
	private String no;
	@SerializedName(value = "ownerName")
	private String ownerName;

	public BookCard() {}

	public BookCard(Parcel in) {
		super();

		// Passing this class's loader lets the Bundle find BookCardMethod's CREATOR when it
		// unpacks the methods list.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.brandId = in_data.getString("brandId");
		this.cardId = in_data.getString("cardId");
		this.company = in_data.getString("company");
		this.limitDate = in_data.getString("limitDate");
		this.methods = in_data.getParcelableArrayList("methods");
		this.no = in_data.getString("no");
		this.ownerName = in_data.getString("ownerName");
	}

	/**
	 * Copies the given list into a new ArrayList, so later changes to the caller's list do not
	 * reach this card. A null argument makes the ArrayList constructor throw NullPointerException.
	 */
	public final void setMethods(List<BookCardMethod> list) {
		this.methods = new ArrayList<BookCardMethod>(list);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putString("brandId", this.brandId);
		out_data.putString("cardId", this.cardId);
		out_data.putString("company", this.company);
		out_data.putString("limitDate", this.limitDate);
		out_data.putParcelableArrayList("methods", this.methods);
		out_data.putString("no", this.no);
		out_data.putString("ownerName", this.ownerName);
		out_data.putString("brandId", this.brandId);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookCard> CREATOR = new Parcelable.Creator() {
		public final BookCard createFromParcel(Parcel in) {
			return BookCard.read(in);
		}

		public final BookCard[] newArray(int size) {
			return new BookCard[size];
		}

	};

	private static BookCard read(Parcel in) {
		return new BookCard(in);
	}

}
