/*
 * Represents one shop's cart: a key, the shop's id and name, a list of BookItem entries and two
 * counts. Gson maps it from JSON, and it is sent through Parcels as a Bundle keyed by field name.
 * setItems or the Parcel constructor fills the items list. The default constructor starts the list
 * empty and both counts at zero.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookCart implements Parcelable {

	@SerializedName(value = "cartKey")
	private String cartKey;
	@SerializedName(value = "shopId")
	private String shopId;
	@SerializedName(value = "shopName")
	private String shopName;
	private ArrayList<BookItem> items;
	@SerializedName(value = "itemCount")
	private int itemCount;
	/**
	 * The JSON key "unitsCount" maps to totalItemCount, while the Bundle key is "totalItemCount",
	 * so the two formats use different names for the same value.
	 */
	@SerializedName(value = "unitsCount")
	private int totalItemCount;

	public BookCart() {
		this.cartKey = "";
		this.shopId = "";
		this.shopName = "";
		this.items = new ArrayList<BookItem>();
		this.itemCount = 0;
		this.totalItemCount = 0;
	}

	public BookCart(Parcel in) {
		super();

		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.cartKey = in_data.getString("cartKey");
		this.shopId = in_data.getString("shopId");
		this.shopName = in_data.getString("shopName");
		this.items = in_data.getParcelableArrayList("items");
		this.itemCount = in_data.getInt("itemCount");
		this.totalItemCount = in_data.getInt("totalItemCount");
	}

	/**
	 * Stores a copy of the list, so the cart does not share the caller's list.
	 */
	public final void setItems(List<BookItem> list) {
		this.items = new ArrayList<BookItem>(list);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putString("cartKey", this.cartKey);
		out_data.putString("shopId", this.shopId);
		out_data.putString("shopName", this.shopName);
		out_data.putParcelableArrayList("items", this.items);
		out_data.putInt("itemCount", this.itemCount);
		out_data.putInt("totalItemCount", this.totalItemCount);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookCart> CREATOR = new Parcelable.Creator() {
		public final BookCart createFromParcel(Parcel in) {
			return BookCart.read(in);
		}

		public final BookCart[] newArray(int size) {
			return new BookCart[size];
		}

	};

	private static BookCart read(Parcel in) {
		return new BookCart(in);
	}

}
