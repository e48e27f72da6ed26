/*
 * Identifies a book genre by id, name and level, and passes it through Parcels as a Bundle keyed
 * by field name. Equality, hashing and ordering look only at booksGenreId. Two genres with the
 * same id but different names or levels are therefore equal, hash alike and compare as 0, which
 * keeps the three consistent with each other.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BookGenre implements Parcelable, Comparable<BookGenre> {

	public String booksGenreId;
	public String booksGenreName;
	public int genreLevel;

	public BookGenre(){
		this.booksGenreId = null;
		this.booksGenreName = null;
		this.genreLevel = 0;
	}
	
	public BookGenre(Parcel in) {
		super();

		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.booksGenreId = in_data.getString("booksGenreId");
		this.booksGenreName = in_data.getString("booksGenreName");
		this.genreLevel = in_data.getInt("genreLevel");
	}

	public void writeToParcel(Parcel out, int flags) {
		Bundle out_data = new Bundle();
		out_data.putString("booksGenreId", booksGenreId);
		out_data.putString("booksGenreName", booksGenreName);
		out_data.putInt("genreLevel", genreLevel);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookGenre> CREATOR = new Parcelable.Creator() {

		public final BookGenre createFromParcel(Parcel in) 
		{ 
			return BookGenre.read(in); 
		}

		public final BookGenre[] newArray(int size) {
			return new BookGenre[size];
		}

	};

	private static BookGenre read(Parcel in) {
		return new BookGenre(in); 
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		BookGenre that = (BookGenre) o;
		// Two null ids count as equal; a null id and a non-null id do not.
		return !(booksGenreId != null ? !this.booksGenreId
				.equals(that.booksGenreId) : that.booksGenreId != null);
	}

	public int hashCode() {
		int result;
		result = booksGenreId != null ? booksGenreId.hashCode() : 0;
		return result;
	}

	public int compareTo(BookGenre ob) {
		return compareById(ob);
	}
	
	/**
	 * Orders by String.compareTo on the ids, which works character by character: "1001" comes
	 * before "2" because '1' sorts before '2'. A null id on either genre throws
	 * NullPointerException.
	 */
	private int compareById(BookGenre g) {
		return this.booksGenreId.compareTo(g.booksGenreId);
	}
}
