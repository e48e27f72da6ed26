/*
 * Groups a payment option's id, name and description with a BookCard list and a BookPayment list,
 * for Gson mapping and Parcel transport. The default constructor starts with empty strings and
 * empty lists. setCards and setPayments replace the lists with copies. The Parcel constructor
 * rebuilds everything from the Bundle that writeToParcel writes, keyed by field name.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookCardPayment implements Parcelable {

	private ArrayList<BookCard> cards;
	@SerializedName(value = "description")
	private String description;
	@SerializedName(value = "name")
	private String name;
	@SerializedName(value = "paymentId")
	private String paymentId;
	private ArrayList<BookPayment> payments;

	public BookCardPayment() {
		this.cards = new ArrayList<BookCard>();
		this.description = "";
		this.name = "";
		this.paymentId = "";
		this.payments = new ArrayList<BookPayment>();
	}

	public BookCardPayment(Parcel in) {
		super();

		// Passing this class's loader lets the Bundle resolve the BookCard and BookPayment
		// elements through their CREATOR fields when it unpacks the two lists. A list whose key is
		// absent from the Bundle comes back null.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.cards = in_data.getParcelableArrayList("cards");
		this.description = in_data.getString("description");
		this.name = in_data.getString("name");
		this.paymentId = in_data.getString("paymentId");
		this.payments = in_data.getParcelableArrayList("payments");
	}

	public final void setCards(List<BookCard> list) {
		this.cards = new ArrayList<BookCard>(list);
	}

	public final void setPayments(List<BookPayment> list) {
		this.payments = new ArrayList<BookPayment>(list);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putParcelableArrayList("cards", this.cards);
		out_data.putString("description", this.description);
		out_data.putString("name", this.name);
		out_data.putString("paymentId", this.paymentId);
		out_data.putParcelableArrayList("payments", this.payments);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookCardPayment> CREATOR = new Parcelable.Creator() {
		public final BookCardPayment createFromParcel(Parcel in) {
			return BookCardPayment.read(in);
		}

		public final BookCardPayment[] newArray(int size) {
			return new BookCardPayment[size];
		}

	};

	private static BookCardPayment read(Parcel in) {
		return new BookCardPayment(in);
	}

}
