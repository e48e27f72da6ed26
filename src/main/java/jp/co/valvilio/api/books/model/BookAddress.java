/*
 * Carries one postal address with names, kana readings and three phone fields. Gson maps it from
 * JSON through @SerializedName, and it is passed between Android components as a Parcelable. All
 * fields are final, so only the two constructors set them. The no-argument constructor puts an
 * empty string in each field. The Parcel constructor reads them from the Bundle written by
 * writeToParcel, keyed by field name, and CREATOR routes createFromParcel through read to that
 * constructor.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookAddress implements Parcelable {

	/**
	 * Each JSON key here matches the field name and also the Bundle key used below. The annotation
	 * keeps the JSON mapping if a field is renamed, but the Bundle strings in writeToParcel and
	 * the Parcel constructor would have to change together.
	 */
	@SerializedName(value = "city")
	private final String city;
	@SerializedName(value = "cityKana")
	private final String cityKana;
	@SerializedName(value = "contactId")
	private final String contactId;
	@SerializedName(value = "firstName")
	private final String firstName;
	@SerializedName(value = "firstNameKana")
	private final String firstNameKana;
	@SerializedName(value = "lastName")
	private final String lastName;
	@SerializedName(value = "lastNameKana")
	private final String lastNameKana;
	@SerializedName(value = "postalCode")
	private final String postalCode;
	@SerializedName(value = "state")
	private final String state;
	@SerializedName(value = "stateCode")
	private final String stateCode;
	@SerializedName(value = "stateKana")
	private final String stateKana;
	@SerializedName(value = "street")
	private final String street;
	@SerializedName(value = "streetKana")
	private final String streetKana;
	@SerializedName(value = "tel1")
	private final String tel1;
	@SerializedName(value = "tel2")
	private final String tel2;
	@SerializedName(value = "tel3")
	private final String tel3;

	/**
	 * Uses empty strings rather than null, so no field of a default instance is null.
	 */
	public BookAddress() {
		city = "";
		cityKana = "";
		contactId = "";
		firstName = "";
		firstNameKana = "";
		lastName = "";
		lastNameKana = "";
		postalCode = "";
		state = "";
		stateCode = "";
		stateKana = "";
		street = "";
		streetKana = "";
		tel1 = "";
		tel2 = "";
		tel3 = "";
	}

	public BookAddress(Parcel in) {
		super();

		// Unlike the default constructor, this leaves a field null when its key is absent from the
		// Bundle.
		Bundle in_data = in.readBundle(getClass().getClassLoader());
		this.city = in_data.getString("city");
		this.cityKana = in_data.getString("cityKana");
		this.contactId = in_data.getString("contactId");
		this.firstName = in_data.getString("firstName");
		this.firstNameKana = in_data.getString("firstNameKana");
		this.lastName = in_data.getString("lastName");
		this.lastNameKana = in_data.getString("lastNameKana");
		this.postalCode = in_data.getString("postalCode");
		this.state = in_data.getString("state");
		this.stateCode = in_data.getString("stateCode");
		this.stateKana = in_data.getString("stateKana");
		this.street = in_data.getString("street");
		this.streetKana = in_data.getString("streetKana");
		this.tel1 = in_data.getString("tel1");
		this.tel2 = in_data.getString("tel2");
		this.tel3 = in_data.getString("tel3");
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// Each value goes under the key the constructor reads, so these sixteen put calls must
		// stay paired by key string with the sixteen get calls.
		Bundle out_data = new Bundle();
		out_data.putString("city", this.city);
		out_data.putString("cityKana", this.cityKana);
		out_data.putString("contactId", this.contactId);
		out_data.putString("firstName", this.firstName);
		out_data.putString("firstNameKana", this.firstNameKana);
		out_data.putString("lastName", this.lastName);
		out_data.putString("lastNameKana", this.lastNameKana);
		out_data.putString("postalCode", this.postalCode);
		out_data.putString("state", this.state);
		out_data.putString("stateCode", this.stateCode);
		out_data.putString("stateKana", this.stateKana);
		out_data.putString("street", this.street);
		out_data.putString("streetKana", this.streetKana);
		out_data.putString("tel1", this.tel1);
		out_data.putString("tel2", this.tel2);
		out_data.putString("tel3", this.tel3);

		out.writeBundle(out_data);
	}

	public static final Parcelable.Creator<BookAddress> CREATOR = new Parcelable.Creator() {
		public final BookAddress createFromParcel(Parcel in) {
			return BookAddress.read(in);
		}

		public final BookAddress[] newArray(int size) {
			return new BookAddress[size];
		}

	};
	
	private static BookAddress read(Parcel in) {
		return new BookAddress(in);
	}

}
