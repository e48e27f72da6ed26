/*
 * Holds one page of search results: a list of items, pagination and meta objects, and an error
 * string, each filled by Gson from its annotated key. The object can be parcelled, with the list
 * written and read back through Parcel's generic value path, in the same field order on both
 * sides.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IchibaSearch implements Parcelable {

	/**
	 * Null when the key is absent, which is different from an empty list when the JSON holds [].
	 */
	@SerializedName("items")
	public List<SearchDynamicItem> items = null;


	@SerializedName("pagination")
	public Pagination pagination = null;


	@SerializedName("meta")
	public Meta meta = null;


	@SerializedName("error")
	public String error = null;




	public IchibaSearch() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		IchibaSearch ichibaSearch = (IchibaSearch) o;

		// List equality compares elements in order, so the same items in a different order make
		// two searches unequal.
		return ObjectUtils.Companion.areEqual(items, ichibaSearch.items) &&
		ObjectUtils.Companion.areEqual(pagination, ichibaSearch.pagination) &&
		ObjectUtils.Companion.areEqual(meta, ichibaSearch.meta) &&
		ObjectUtils.Companion.areEqual(error, ichibaSearch.error);

	}
	@Override
	public int hashCode() {
		return ObjectUtils.Companion.hashOf(items, pagination, meta, error);
	}

	@Override
	public String toString() {
		return "class IchibaSearch {\n" +						"    items: " + toIndentedString(items) + "\n" + "    pagination: " + toIndentedString(pagination) + "\n" + "    meta: " + toIndentedString(meta) + "\n" + "    error: " + toIndentedString(error) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public final String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}



	public IchibaSearch(Parcel in) {
		// readValue builds a new list and loads its elements with the SearchDynamicItem class
		// loader. The cast is unchecked, so the element types are not verified here.
		this.items = (List<SearchDynamicItem>)in.readValue(SearchDynamicItem.class.getClassLoader());
		this.pagination = (Pagination)in.readValue(Pagination.class.getClassLoader());
		this.meta = (Meta)in.readValue(Meta.class.getClassLoader());
		this.error = (String)in.readValue(null);
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {

		// A List is written as its size followed by each element as a tagged value, so every
		// element must itself be a type the Parcel can write.
		dest.writeValue(items);
		dest.writeValue(pagination);
		dest.writeValue(meta);
		dest.writeValue(error);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  public static final Parcelable.Creator<IchibaSearch> CREATOR = new Parcelable.Creator<IchibaSearch>() {
		@Override
		public IchibaSearch createFromParcel(Parcel source) {
			return new IchibaSearch(source);
		}

		@Override
		public IchibaSearch[] newArray(int size) {
			return new IchibaSearch[size];
		}
	 };
}
