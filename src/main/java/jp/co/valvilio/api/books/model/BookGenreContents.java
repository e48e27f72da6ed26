/*
 * Holds one genre entry decoded by Gson from the JSON names in the annotations, and carries it
 * between Android components as a Parcelable. writeToParcel packs every field into one Bundle, and
 * the Parcel constructor unpacks it by the same keys, so the two key lists must stay in step.
 * Identity for equals, hashCode and compareTo rests only on genreId, so entries that differ only
 * in name, order or count compare as the same genre.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * ブックスAPI現在ジャンル情報
 *
 */
public class BookGenreContents implements Parcelable, Comparable {

	/** ジャンルID */
	@SerializedName(value = "genreId")
	private final String genreId;
	/** ジャンル名 */
	@SerializedName(value = "genreName")
	private final String genreName;
	/** ジャンル表示順番 */
	@SerializedName(value = "genreOrder")
	private final String genreOrder;
	/** 子ジャンル有無 */
	@SerializedName(value = "hasChild")
	private boolean hasChild;
	/** URL */
	@SerializedName(value = "url")
	private final String url;
	/** 件数 */
	@SerializedName(value = "count")
	private final int count;

	public BookGenreContents() {
		// Gson calls this no-argument constructor and then sets only the fields present in the
		// JSON, so absent strings stay empty, count stays 0 and hasChild stays false.
		this("", "", "", "");
	}

	/**
	 * count and hasChild take no parameters here, so every instance built through these
	 * constructors starts with 0 and false.
	 */
	private BookGenreContents(String genreId, String genreName, String genreOrder, String url) {
		this.genreId = genreId;
		this.genreName = genreName;
		this.genreOrder = genreOrder;
		this.url = url;
		this.count = 0;
		this.hasChild = false;
	}

	public BookGenreContents(Parcel parcel) {
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		genreId = bundle.getString("genreId");
		genreName = bundle.getString("genreName");
		genreOrder = bundle.getString("genreOrder");
		url = bundle.getString("url");
		count = bundle.getInt("count", 0);
		hasChild = bundle.getBoolean("hasChild");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("genreId", genreId);
		bundle.putString("genreName", genreName);
		bundle.putString("genreOrder", genreOrder);
		bundle.putString("url", url);
		bundle.putInt("count", count);
		bundle.putBoolean("hasChild", hasChild);
		dest.writeBundle(bundle);
	}

	public static final Creator<BookGenreContents> CREATOR = new Creator<BookGenreContents>() {
		public BookGenreContents createFromParcel(Parcel parcel) {
			return new BookGenreContents(parcel);
		}

		public BookGenreContents[] newArray(int size) {
			return new BookGenreContents[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BookGenreContents that = (BookGenreContents) o;
		// A null genreId equals only another null genreId, which matches hashCode returning 0 for
		// null.
		return genreId != null ? genreId.equals(that.genreId) : that.genreId == null;

	}

	@Override
	public int hashCode() {
		return genreId != null ? genreId.hashCode() : 0;
	}

	@Override
	public int compareTo(Object another) {
		// Orders by the String natural order of genreId, character by character, so "10" sorts
		// before "9". The argument must be a BookGenreContents, or the cast throws.
		return genreId.compareTo(((BookGenreContents)another).genreId);
	}
}
