/*
 * Holds one book record in public fields and moves it across Android Parcel boundaries. Every
 * field is packed into a Bundle under a key equal to the field name. writeToParcel fills a fresh
 * Bundle and writes it as one unit. CREATOR.createFromParcel goes through read to the Parcel
 * constructor, which reads that Bundle back and copies each key into its field. Values travel by
 * key rather than position, so the order of the put and get calls does not matter, but each key
 * string in the writer must match the reader's exactly.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Book implements Parcelable {

	public String title;
	public String author;
	public String artistName;
	public String publisherName;
	public String label;
	public String isbn;
	public String jan;
	public String hardware;
	public String os;
	public String itemCaption;
	public String salesDate;
	public int itemPrice;
	public int listPrice;
	public int discountRate;
	public int discountPrice;
	public String itemUrl;
	public String affiliateUrl;
	public String smallImageUrl;
	public String mediumImageUrl;
	public String largeImageUrl;
	public String chirayomiUrl;
	public String availability;
	public int postageFlag;
	public int limitedFlag;
	public int reviewCount;
	public float reviewAverage;
	public String booksGenreId;

	/**
	 * Leaves every String null and every number zero; callers fill the public fields directly.
	 */
	public Book() {}

	public Book(Parcel in) {
		super();

		// Book's class loader is passed so the Bundle can resolve any Parcelable values it carries
		// when it unpacks. A key missing from the Bundle yields null for the Strings, 0 for the
		// ints and 0.0f for reviewAverage.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.title = in_data.getString("title");
		this.author = in_data.getString("author");
		this.artistName = in_data.getString("artistName");
		this.publisherName = in_data.getString("publisherName");
		this.label = in_data.getString("label");
		this.isbn = in_data.getString("isbn");
		this.jan = in_data.getString("jan");
		this.hardware = in_data.getString("hardware");
		this.os = in_data.getString("os");
		this.itemCaption = in_data.getString("itemCaption");
		this.salesDate = in_data.getString("salesDate");
		this.itemPrice = in_data.getInt("itemPrice");
		this.listPrice = in_data.getInt("listPrice");
		this.discountRate = in_data.getInt("discountRate");
		this.discountPrice = in_data.getInt("discountPrice");
		this.itemUrl = in_data.getString("itemUrl");
		this.affiliateUrl = in_data.getString("affiliateUrl");
		this.smallImageUrl = in_data.getString("smallImageUrl");
		this.mediumImageUrl = in_data.getString("mediumImageUrl");
		this.largeImageUrl = in_data.getString("largeImageUrl");
		this.chirayomiUrl = in_data.getString("chirayomiUrl");
		this.availability = in_data.getString("availability");
		this.postageFlag = in_data.getInt("postageFlag");
		this.limitedFlag = in_data.getInt("limitedFlag");
		this.reviewCount = in_data.getInt("reviewCount");
		this.reviewAverage = in_data.getFloat("reviewAverage");
		this.booksGenreId = in_data.getString("booksGenreId");
	}

	/**
	 * Returns 0 because the flattened contents hold no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// A new Bundle is built on each call. writeBundle writes it into the Parcel as one unit,
		// so the constructor can read it back with a single readBundle.
		Bundle out_data = new Bundle();
		out_data.putString("title", this.title);
		out_data.putString("author", this.author);
		out_data.putString("artistName", this.artistName);
		out_data.putString("publisherName", this.publisherName);
		out_data.putString("label", this.label);
		out_data.putString("isbn", this.isbn);
		out_data.putString("jan", this.jan);
		out_data.putString("hardware", this.hardware);
		out_data.putString("os", this.os);
		out_data.putString("itemCaption", this.itemCaption);
		out_data.putString("salesDate", this.salesDate);
		out_data.putInt("itemPrice", this.itemPrice);
		out_data.putInt("listPrice", this.listPrice);
		out_data.putInt("discountRate", this.discountRate);
		out_data.putInt("discountPrice", this.discountPrice);
		out_data.putString("itemUrl", this.itemUrl);
		out_data.putString("affiliateUrl", this.affiliateUrl);
		out_data.putString("smallImageUrl", this.smallImageUrl);
		out_data.putString("mediumImageUrl", this.mediumImageUrl);
		out_data.putString("largeImageUrl", this.largeImageUrl);
		out_data.putString("chirayomiUrl", this.chirayomiUrl);
		out_data.putString("availability", this.availability);
		out_data.putInt("postageFlag", this.postageFlag);
		out_data.putInt("limitedFlag", this.limitedFlag);
		out_data.putInt("reviewCount", this.reviewCount);
		out_data.putFloat("reviewAverage", this.reviewAverage);
		out_data.putString("booksGenreId", this.booksGenreId);

		out.writeBundle(out_data);
	}

	/**
	 * Android looks this field up by name when unparcelling a Book, so it must stay public static
	 * final and be named CREATOR.
	 */
	public static final Parcelable.Creator<Book> CREATOR = new Parcelable.Creator() {
		public final Book createFromParcel(Parcel in) {
			return Book.read(in);
		}

		// Returns an array of nulls of the requested length.
		public final Book[] newArray(int size) {
			return new Book[size];
		}

	};
	
	private static Book read(Parcel in) {
		return new Book(in);
	}

}
